package app.newyear

/** The five pictures of the new-year game. */
enum class WishType { COZY, MAGIC, MEET, INSPIRE, BEAUTY }
