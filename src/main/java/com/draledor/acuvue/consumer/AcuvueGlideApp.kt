package com.draledor.acuvue.consumer

import r4.a_2

/**
 * Adds no members; all its behaviour comes from the superclass.
 */
class AcuvueGlideApp  : a_2()
