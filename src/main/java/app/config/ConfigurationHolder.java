package app.config;

import java.io.Serializable;
import java.util.List;

/**
 * Marks the interface for all possible configurations
 */

public interface ConfigurationHolder extends Serializable {

    /**
     * Gets the returned list of configurations
     *
     * @return a list of configuration
     */
    List<ConfigurationHolder> getConfigurations();

}
