package androidx.fragment.app

// The app's scrambled names for the fragment library, joined to the real classes.
typealias i_2 = Fragment
typealias i = Fragment
typealias j_2 = FragmentActivity
typealias q_2 = FragmentManager
