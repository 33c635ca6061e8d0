package app.network;

/** An event the uploaders in app.sync send; they read nothing of it themselves. */
public interface Call {
}
