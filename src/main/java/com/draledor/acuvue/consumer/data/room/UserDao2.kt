package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import com.draledor.acuvue.consumer.data.models.Configuration

/**
 * Reads and writes the config table (ConfigurationDao). insert is the name the repositories call.
 */
interface UserDao2 {
    fun observeConfigurations(userId: String?): LiveData<List<Configuration>>

    fun insertConfigurations(configurations: List<Configuration>)

    fun insert(configurations: List<Configuration>) = insertConfigurations(configurations)
}
