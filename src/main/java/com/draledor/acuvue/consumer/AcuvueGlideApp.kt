package com.draledor.acuvue.consumer

import com.bumptech.glide.module.AppGlideModule as a_2

/**
 * Adds no members; all its behaviour comes from the superclass.
 */
class AcuvueGlideApp  : a_2()
