/*
 * Declares config reads, all rows or a single one, plus insert and update.
 */
package app.dao;

import app.vault.Config;

import java.util.List;

public interface ConfigDao {

    List<Config> getConfigs();

    Config getConfig();

    void update(Config config);

    void insert(Config config);

}
