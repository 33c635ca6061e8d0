package app.result

/** The outcome of a repository call: a value, or the error that stopped it. */
sealed class Result2<out T> {
    data class Success<out T>(val value: T) : Result2<T>()
    data class Failure(val error: Throwable) : Result2<Nothing>()

    companion object {
        fun <T> success(value: T): Result2<T> = Success(value)
        fun error(error: Throwable): Result2<Nothing> = Failure(error)
    }
}

/** Maps a success's value and passes a failure on unchanged. */
inline fun <T, R> Result2<T>.mapSuccess(transform: (T) -> R): Result2<R> = when (this) {
    is Result2.Success -> Result2.Success(transform(value))
    is Result2.Failure -> this
}
