/*
 * Declares storage operations for private media rows: insert, update, delete by id, and lookup by
 * album.
 */
package app.dao;

import app.vault.PrivateMedia;

import java.util.List;

public interface PrivateMediaDao {

    void insert(PrivateMedia privateMedia);

    List<PrivateMedia> findByAlbumId(int albumId);

    void deleteById(int id);

    void update(PrivateMedia privateMedia);
}
