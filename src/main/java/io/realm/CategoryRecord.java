package io.realm;

import app.model.Identity2;
import io.realm.RealmList;

/**
 * Accessor contract for a titled record whose tags are held as a Realm list of Identity2 entries.
 */
public interface CategoryRecord {
    public String getTitle();

    public void setTitle(String title);

    public String getDescription();

    public void setIdentifier(String identifier);

    public String getIdentifier();

    public void setDescription(String description);

    /**
     * The list type is Realm's own, so callers work with Realm collections rather than plain Java
     * lists.
     */
    public RealmList<Identity2> getTags();

    public void setTags(RealmList<Identity2> tags);
}
