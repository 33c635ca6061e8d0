/*
 * Declares a Glide AppGlideModule subclass that overrides none of its defaults.
 */
package com.draledor.acuvue.consumer

import com.bumptech.glide.module.AppGlideModule

class AcuvueGlideApp  : AppGlideModule()
