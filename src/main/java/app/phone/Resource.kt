package app.phone

/**
 * The state of a request as screens observe it: its status, the data it produced and the error
 * it failed with.
 */
class Resource<T>(
    @JvmField val status: ResourceStatus,
    @JvmField val data: T?,
    @JvmField val throwable: Throwable?
) {
    @JvmField val error: Throwable? = throwable

    val exception: Throwable?
        get() = throwable

    val message: String?
        get() = throwable?.message

    enum class ResourceStatus {
        SUCCESS,
        ERROR,
        LOADING,
        DEFAULT
    }

    /** The same statuses under their other name. */
    object Status {
        @JvmField val SUCCESS = ResourceStatus.SUCCESS
        @JvmField val ERROR = ResourceStatus.ERROR
        @JvmField val LOADING = ResourceStatus.LOADING
    }

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)

        @JvmStatic
        @JvmOverloads
        fun <T> error(throwable: Throwable?, data: T? = null): Resource<T> = Resource(ResourceStatus.ERROR, data, throwable)

        @JvmStatic
        fun <T> error(message: String?, data: T?): Resource<T> = Resource(ResourceStatus.ERROR, data, Exception(message))

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(ResourceStatus.LOADING, data, null)

        /** The cleared state a screen starts from. */
        @JvmStatic
        fun <T> empty(data: T?): Resource<T> = Resource(ResourceStatus.DEFAULT, data, null)

        /** Posted when a request starts; screens show it as loading. */
        @JvmStatic
        fun <T> completed(data: T?): Resource<T> = Resource(ResourceStatus.LOADING, data, null)
    }
}
