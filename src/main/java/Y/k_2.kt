package Y

import androidx.compose.ui.Modifier

/** Scrambled name of Compose's Modifier; c_2 is its Node. */
interface k_2 {
    abstract class c_2 : Modifier.Node()
}
