package app.newyear

/** The app screens whose new-year banner leads to one of the pictures. */
enum class WishSource { HOME, REFER_FRIENDS, BONUSES, BUY_LENSES, MY_ACUVUE_LIFE }
