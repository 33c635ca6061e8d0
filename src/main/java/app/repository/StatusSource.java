package app.repository;

import androidx.lifecycle.z_2;

/**
 * Exposes status only; no way to change it is offered here.
 */
public interface StatusSource {
   z_2 getStatus();
}
