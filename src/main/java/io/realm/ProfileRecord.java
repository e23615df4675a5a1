package io.realm;

/**
 * Accessor contract for a profile record: free-text content, its kind and a confirmed flag;
 * setters pair with getters by name.
 */
public interface ProfileRecord {
    public String getContent();

    public void setContent(String content);

    public String getKind();

    public void setKind(String kind);

    public boolean isConfirmed();

    public void setConfirmed(boolean confirmed);
}
