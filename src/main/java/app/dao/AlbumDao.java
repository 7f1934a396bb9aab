/*
 * Declares album operations: list all, find by id or name, list all but some ids, insert and
 * update.
 */
package app.dao;

import app.vault.Album;

import java.util.List;

public interface AlbumDao {
    List<Album> getAlbums();

    Album findById(int id);

    void update(Album album);

    List<Album> findByName(String name);

    void insert(Album album);

    List<Album> findAllExcept(int id);
}
