package io.realm;

/**
 * Accessor contract for a name record: given, middle and family names, a kind and a confirmed
 * flag; setters pair with getters by name.
 */
public interface NameRecord {
    public String getGiven();

    public void setGiven(String given);

    public String getMiddle();

    public void setMiddle(String middle);

    public String getFamily();

    public void setFamily(String family);

    public String getKind();

    public void setKind(String kind);

    public boolean isConfirmed();

    public void setConfirmed(boolean confirmed);
}
