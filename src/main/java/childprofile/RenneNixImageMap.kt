package childprofile

import com.draledor.acuvue.consumer.R

/**
 * Avatar pictures for dependents, by the slot each distinct dependent gets in a list. A slot with
 * no picture gives null and the caller uses its default.
 */
object RenneNixImageMap {

    private val images: Map<Int, Int> = mapOf(
        0 to R.drawable.ic_dep_dog,
        1 to R.drawable.ic_child_profile_1,
        2 to R.drawable.img_renne_nix_2eb
    )

    fun map(): Map<Int, Int> = images

    fun imageResources(): Map<Int, Int> = images

    fun iconResIds(): Map<Int, Int> = images

    fun resIds(): Map<Int, Int> = images

    fun drawables(): Map<Int, Int> = images
}
