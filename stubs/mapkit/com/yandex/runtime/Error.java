// Stand-in for Yandex MapKit runtime, which no registry serves: an error handed to search and suggest listeners.
package com.yandex.runtime;

public interface Error {
}
