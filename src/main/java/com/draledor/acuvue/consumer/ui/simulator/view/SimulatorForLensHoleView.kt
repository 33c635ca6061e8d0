/*
 * Draws a lens hole onto a full-size view by handing the canvas, the view size and a hole centre
 * to a pluggable LensHoleDrawer. Callers set the drawer and may move the hole; each change resets
 * the drawer and requests a redraw. With no drawer set, nothing is drawn.
 */
package com.draledor.acuvue.consumer.ui.simulator.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.simulator.view.LensHoleDrawer

class SimulatorForLensHoleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

	private var drawer:            LensHoleDrawer? = null
	private var holeX:             Float? = null
	private var holeY:             Float? = null

	init {
		initView(context, attrs, 0, 0)
	}

	private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
		setWillNotDraw(false)
	}

	fun reset() {
		drawer?.reset()
		invalidate()
	}

	val isReady: Boolean
		get() = drawer?.isReady ?: false


	/**
	 * Resets the drawer so the next onDraw renders the hole at the new centre instead of reusing
	 * its prior state.
	 */
	fun setSimulatorLensHole(x: Float, y: Float) {
		holeX = x
		holeY = y
		drawer?.reset()
		invalidate()
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		// The default centre is taken on first draw, for example 600 and 400 for a 1000 by 2000
		// view, and is kept afterwards even if the size changes.
		if (holeX == null) holeX = width * 0.6f
		if (holeY == null) holeY = height * 0.2f

		drawer?.draw(canvas, width, height, holeX!!, holeY!!)

	}


	//To apply repaint images
	fun setDrawer(drawer: LensHoleDrawer?) {
		this.drawer = drawer
		invalidate()
	}

}
