package G

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarVisuals

typealias h0_2 = SnackbarData

fun SnackbarData.a(): SnackbarVisuals = visuals

fun SnackbarVisuals.a(): String = message
