package app.repository;

import androidx.lifecycle.LiveData;

/**
 * Exposes status only; no way to change it is offered here.
 */
public interface StatusSource {
   LiveData getStatus();
}
