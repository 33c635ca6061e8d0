package app.cache.ui

/** The screen the wishes popup was opened from; the names match WishSource's. */
enum class WishesPopupSource { HOME, REFER_FRIENDS, BONUSES, BUY_LENSES, MY_ACUVUE_LIFE }
