/*
 * Wraps one platform RenderNode as a drawing layer. Most setters keep the value in a field, push
 * it to the node, and give it back through the matching getter. drawInto records a display list:
 * it starts the node and points the shared canvas holder and draw scope at the recording canvas.
 * It then runs the draw lambda, restores both, and ends the recording. draw replays the node into
 * a display-list canvas. The layer type follows the compositing strategy, blend mode and color
 * filter, and clipping follows clipChildren and the outline. Sizes and pivots are packed into a
 * Long, with width or x in the high 32 bits and height or y in the low 32 bits.
 */
package app.render

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import app.drawscope.CanvasDrawScope
import app.drawscope.DrawContext
import app.drawscope.DrawScope
import app.geometry.Offset
import app.graphics.BlendModeConverter
import app.graphics.BlendModes
import app.graphics.CanvasConversions
import app.graphics.ColorFilterTools
import app.graphics.ColorKt
import app.graphics.ColorValue
import app.graphics.ContactHelper
import app.graphics.LayerRenderEffect
import app.graphics.LoyaltyAdapter
import app.graphics.PromoListState
import app.unit.Density
import app.unit.LayoutDirection
import app.unit.PixelSize
import app.unit.SizeKt
import java.util.concurrent.atomic.AtomicBoolean

/**
 * canvasHolder and drawScope are reused for every recording. drawInto puts their previous state
 * back after each one.
 */
internal class RenderNodeLayer(
    view: View,
    private val layerId: Long,
    private val canvasHolder: ContactHelper = ContactHelper(),
    private val drawScope: CanvasDrawScope =
        CanvasDrawScope()
) : BaseBottomSheetDialog {

    private val renderNode: RenderNode = RenderNode.create(
        "Compose",
        view
    )
    /**
     * Packed layer size set by setPosition. drawInto records at the larger of this and outlineSize
     * along each axis.
     */
    private var size: Long = PixelSize.Companion.zero()
    private var outlineSize: Long = PixelSize.Companion.zero()
    private var compositingStrategy: Int = QuestionFragment.Companion.defaultStrategy()
    private var blendMode: Int = BlendModes.Companion.defaultMode()
    private var alpha: Float = 1.0f
    private var pivotOffset: Long = Offset.Companion.unspecifiedPacked()
    private var scaleX: Float = 1.0f
    private var scaleY: Float = 1.0f
    private var ambientShadowColor: Long = ColorValue.Companion.defaultShadow()
    private var spotShadowColor: Long = ColorValue.Companion.defaultShadow()
    /**
     * The getter returns this value as passed, while setCameraDistance gives the node its
     * negation.
     */
    private var cameraDistance = 8.0f
    /**
     * Set when setPivot gets the unspecified value, so setPosition re-centres the pivot whenever
     * the size changes.
     */
    private var pivotUnset = false
    private var elevation: Float = 0f
    private var rotation: Float = 0f
    private var rotationX: Float = 0f
    private var rotationY: Float = 0f
    private var renderEffect: LayerRenderEffect? = null
    private var colorFilter: PromoListState? = null
    private var mLayerPaint: Paint? = null
    private var hasOutline = false
    private var clipChildren = false
    /**
     * These two flags mirror what was last sent to the node, so updateClipping only calls the node
     * when a result changes.
     */
    private var clipApplied = false
    private var clipOutlineApplied = false
    /**
     * Created on first use and refilled by every getMatrix call.
     */
    private var matrixCache: Matrix? = null

    init {
        // The first layer created calls each RenderNode method once
        if (sNeedsWarmup.getAndSet(false)) {
            renderNode.scaleX = renderNode.scaleX
            renderNode.scaleY = renderNode.scaleY
            renderNode.translationX = renderNode.translationX
            renderNode.translationY = renderNode.translationY
            renderNode.elevation = renderNode.elevation
            renderNode.rotation = renderNode.rotation
            renderNode.rotationX = renderNode.rotationX
            renderNode.rotationY = renderNode.rotationY
            renderNode.cameraDistance = renderNode.cameraDistance
            renderNode.pivotX = renderNode.pivotX
            renderNode.pivotY = renderNode.pivotY
            renderNode.clipToOutline = renderNode.clipToOutline
            renderNode.setClipToBounds(false)
            renderNode.alpha = renderNode.alpha
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            applyShadowColors(renderNode)
            discardDisplayList()
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // When sFailInit is set, construction throws. Otherwise the node starts unclipped, with
        // the layer type of the default strategy.
        if (sFailInit) {
            throw NoClassDefFoundError()
        } else {
            renderNode.setClipToBounds(false)
            val defaultLayerType = QuestionFragment.Companion.defaultStrategy()
            applyLayerType(defaultLayerType)
        }
    }

    override fun drawInto(
        density: Density,
        layoutDirection: LayoutDirection,
        layer: DrawLayer,
        function: Function1<DrawScope, Unit>
    ) {
        // For example, a size of 100x50 with an outline of 120x40 records at 120x50.
        val sizePx = java.lang.Math.max((size shr 32).toInt(), (outlineSize shr 32).toInt())
        val h = java.lang.Math.max(
            (size and 4294967295L).toInt(),
            (outlineSize and 4294967295L).toInt()
        )
        // end sits in the outer finally, so the recording is closed even if drawing throws.
        val start = renderNode.start(sizePx, h)
        try {
            val counn = canvasHolder
            val counn2 = start as Canvas
            val previousCanvas = counn.canvas.internalCanvas
            counn.canvas.internalCanvas = counn2
            val cvs = counn.canvas
            val drawScope = this.drawScope
            val size = SizeKt.toSize(this.size)
            // The draw context's five fields are saved, pointed at this recording, and then put
            // back in the finally. A scope that is shared or nested therefore sees its earlier
            // state afterwards.
            val storeDensity = drawScope.drawContext.density
            val storeLayoutDirection = drawScope.drawContext.layoutDirection
            val storeCanvas = drawScope.drawContext.canvas
            val storeSize = drawScope.drawContext.size
            val storeLayer = drawScope.drawContext.layer
            val dsCnv: DrawContext = drawScope.drawContext
            dsCnv.density = density
            dsCnv.layoutDirection = layoutDirection
            dsCnv.canvas = cvs
            dsCnv.size = size
            dsCnv.layer = layer
            // save and restore keep transforms and clips made by the lambda from leaking past this
            // recording.
            cvs.save()
            try {
                function.invoke(drawScope)
            } finally {
                cvs.restore()
                val dsCnv2: DrawContext = drawScope.drawContext
                dsCnv2.density = storeDensity
                dsCnv2.layoutDirection = storeLayoutDirection
                dsCnv2.canvas = storeCanvas
                dsCnv2.size = storeSize
                dsCnv2.layer = storeLayer
            }
            counn.canvas.internalCanvas = previousCanvas
        } finally {
            renderNode.end(start)
        }
        this.isVisibleUnused =  false
    }

    /**
     * Always returns the same Matrix instance, overwritten from the node each time, so callers
     * must copy it if they keep it.
     */
    override fun getMatrix(): Matrix {
        var it = matrixCache
        if (it == null) {
            it = Matrix()
            matrixCache = it
        }
        renderNode.getMatrix(it)
        return it
    }

    override fun setVisible(value: Boolean) {
        this.isVisibleUnused = value
    }

    /**
     * The outline size widens the recording area. Whether an outline exists decides between
     * clipping to the outline and clipping to the bounds.
     */
    override fun setOutline(outline: Outline?, size: Long) {
        outlineSize = size
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    override fun setPivot(pivot: Long) {
        pivotOffset = pivot
        // Unspecified pivot: keep the pivot at the center of the layer
        if ((pivot and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            pivotUnset = true
            // For example, a size of 200x80 puts the pivot at (100, 40).
            renderNode.pivotX = ((size shr 32).toInt()) / 2.0f
            renderNode.pivotY = ((size and 0xFFFFFFFFL).toInt()) / 2.0f
        } else {
            pivotUnset = false
            // Each half of the packed pivot holds the raw bits of a float.
            renderNode.pivotX = java.lang.Float.intBitsToFloat(((pivot shr 32).toInt()))
            renderNode.pivotY = java.lang.Float.intBitsToFloat((pivot and 0xFFFFFFFFL).toInt())
        }
    }

    override fun getCompositingStrategy(): Int = compositingStrategy
    override fun getColorFilter(): PromoListState? = colorFilter
    override fun getRenderEffect(): LayerRenderEffect? = renderEffect
    override fun getAlpha(): Float = alpha
    override fun isValid(): Boolean = renderNode.isValid
    override fun getRotationX(): Float = rotationX
    override fun getRotationY(): Float = rotationY
    override fun getRotation(): Float = rotation
    override fun getTranslationX(): Float = translationX
    override fun getTranslationY(): Float = translationY
    override fun getScaleX(): Float = scaleX
    override fun getScaleY(): Float = scaleY
    override fun getSpotShadowColor(): Long = spotShadowColor
    override fun getAmbientShadowColor(): Long = ambientShadowColor
    override fun getCameraDistance(): Float = cameraDistance
    override fun getBlendMode(): Int = blendMode
    override fun getElevation(): Float = elevation

    override fun draw(canvas: LoyaltyAdapter) {
        // The cast requires the caller's native canvas to be a DisplayListCanvas, otherwise it
        // throws ClassCastException.
        val counn = CanvasConversions.nativeCanvas(canvas) as DisplayListCanvas
        counn.drawRenderNode(renderNode)
    }

    /**
     * Only the recorded content is dropped, and all properties stay set on the node.
     */
    override fun reset() {
        discardDisplayList()
    }

    override fun setTranslationY(value: Float) {
        translationY = value
        renderNode.translationY = value
    }

    override fun setScaleX(value: Float) {
        scaleX = value
        renderNode.scaleX = value
    }

    override fun setRenderEffect(renderEffect: LayerRenderEffect?) {
        this.renderEffect = renderEffect
    }

    override fun setClipChildren(clipChildren: Boolean) {
        this.clipChildren = clipChildren
        updateClipping()
    }

    override fun setCompositingStrategy(value: Int) {
        compositingStrategy = value
        // The result can still be an offscreen layer if the blend mode or color filter requires
        // one.
        updateLayerType()
    }

    override fun setTranslationX(value: Float) {
        translationX = value
        renderNode.translationX = value
    }

    override fun setCameraDistance(value: Float) {
        cameraDistance = value
        renderNode.cameraDistance = -value
    }

    override fun setAmbientShadowColor(value: Long) {
        // Below API 28 the call is ignored and the field keeps its old value, so the getter does
        // not reflect the argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ambientShadowColor = value
            BrandInfoDialog.setAmbientShadowColor(renderNode, ColorKt.toArgb(value))
        }
    }

    fun isClipEnabled(): Boolean = clipChildren

    /**
     * Forces an offscreen layer while requiresLayer holds. Otherwise it applies the plain
     * compositing strategy.
     */
    private fun updateLayerType() {
        if (requiresLayer()) {
            applyLayerType(QuestionFragment.Companion.offscreen())
        } else {
            applyLayerType(getCompositingStrategy())
        }
    }

    /**
     * True for an offscreen strategy, for any blend mode other than the default, or when a color
     * filter is set.
     */
    private fun requiresLayer(): Boolean =
        QuestionFragment.isEqual(
            getCompositingStrategy(),
            QuestionFragment.Companion.offscreen()
        ) ||
                !BlendModes.isEqual(
                    getBlendMode(),
                    BlendModes.Companion.defaultMode()
                ) ||
                getColorFilter() != null

    /**
     * A filter forces an offscreen layer whose paint carries the converted filter. Clearing the
     * filter only removes it from the existing paint and recomputes the layer type, so a
     * non-default blend mode still keeps the layer offscreen.
     */
    override fun setColorFilter(mLayerColorFilter: PromoListState?) {
        colorFilter = mLayerColorFilter
        if (mLayerColorFilter != null) {
            applyLayerType(QuestionFragment.Companion.offscreen())
            val layerPaint = getLayerPaint()
            layerPaint.colorFilter = ColorFilterTools.toColorFilter(mLayerColorFilter)
            renderNode.setLayerPaint(layerPaint)
        } else {
            mLayerPaint?.colorFilter = null
            updateLayerType()
        }
    }

    override fun setSpotShadowColor(value: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spotShadowColor = value
            BrandInfoDialog.setSpotShadowColor(
                renderNode,
                ColorKt.toArgb(value)
            )
        }
    }

    override fun setAlpha(value: Float) {
        alpha = value
        renderNode.alpha = value
    }

    /**
     * Created lazily. This single paint carries both the color filter and the blend xfermode.
     */
    private fun getLayerPaint(): Paint {
        var t = mLayerPaint
        if (t == null) {
            t = Paint()
            mLayerPaint = t
        }
        return t
    }

    override fun setRotationX(value: Float) {
        rotationX = value
        renderNode.rotationX = value
    }

    /**
     * Offscreen uses a hardware layer. modulateAlpha uses no layer and turns off overlapping
     * rendering. Any other value uses no layer with overlapping rendering on. The layer paint is
     * passed every time and may still be null.
     */
    private fun applyLayerType(mode: Int) {
        if (QuestionFragment.isEqual(mode, QuestionFragment.Companion.offscreen())) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setLayerPaint(mLayerPaint)
            renderNode.setHasOverlappingRendering( true)
        } else if (QuestionFragment.isEqual(mode, QuestionFragment.Companion.modulateAlpha())) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(mLayerPaint)
            renderNode.setHasOverlappingRendering( false)
        } else {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(mLayerPaint)
            renderNode.setHasOverlappingRendering( true)
        }
    }

    override fun setRotationY(value: Float) {
        rotationY = value
        renderNode.rotationY = value
    }

    override fun setScaleY(value: Float) {
        scaleY = value
        renderNode.scaleY = value
    }

    override fun setBlendMode(value: Int) {
        // Work happens only when the mode changes. The mode becomes a PorterDuff xfermode on the
        // shared layer paint before the layer type is recomputed.
        if (!BlendModes.isEqual(blendMode, value)) {
            blendMode = value
            val porterDuffMode = BlendModeConverter.toPorterDuffMode(value)
            val layerPaint = getLayerPaint()
            layerPaint.xfermode = PorterDuffXfermode(porterDuffMode)
            updateLayerType()
        }
    }

    override fun setRotation(value: Float) {
        rotation = value
        renderNode.rotation = value
    }

    override fun setElevation(value: Float) {
        elevation = value
        renderNode.elevation = value
    }

    override fun setPosition(x: Int, y: Int, packedSize: Long) {
        // For example, x=10 and y=20 with a size of 100x50 give bounds 10, 20, 110, 70.
        renderNode.setLeftTopRightBottom(x, y, x + (packedSize shr 32).toInt(), y + (packedSize and 0xFFFFFFFFL).toInt())
        if (!PixelSize.isEqual(
            size,
                packedSize
            )
        ) {
            // The pivot is re-centred only when the size really changed and no explicit pivot was
            // set.
            if (pivotUnset) {
                renderNode.pivotX = (packedSize shr 32).toInt() / 2.0f
                renderNode.pivotY = (packedSize and 0xFFFFFFFFL).toInt() / 2.0f
            }
            size = packedSize
        }
    }

    fun discardDisplayList() {
        ViewLayerTools.discardDisplayList(
            renderNode
        )
    }

    private fun applyShadowColors(
        renderNode: RenderNode
    ) {
        // Reads each shadow color and writes it back unchanged, on API 28 and above only.
        if (Build.VERSION.SDK_INT >= 28) {
            BrandInfoDialog.setAmbientShadowColor(
                renderNode,
                BrandInfoDialog.getAmbientShadowColor(
                    renderNode
                )
            )
            BrandInfoDialog.setSpotShadowColor(
                renderNode,
                BrandInfoDialog.getSpotShadowColor(
                    renderNode
                )
            )
        }
    }

    /**
     * With clipChildren on, the layer clips to the outline if one exists and to its bounds
     * otherwise. With clipChildren off, it clips to neither.
     */
    private fun updateClipping() {
        val shouldClip = isClipEnabled() && !hasOutline
        val shouldClipOutline = isClipEnabled() && hasOutline
        if (shouldClip != clipApplied) {
            clipApplied = shouldClip
            renderNode.setClipToBounds(shouldClip)
        }
        if (shouldClipOutline != clipOutlineApplied) {
            clipOutlineApplied = shouldClipOutline
            renderNode.clipToOutline = shouldClipOutline
        }
    }

    private var isVisibleUnused: Boolean = true

    private var translationX: Float = 0f
    private var translationY: Float = 0f

    companion object {
        /**
         * Shared by all instances, so the block in init runs once per process.
         */
        private val sNeedsWarmup = AtomicBoolean(true)
        private var sFailInit = false
    }
}
