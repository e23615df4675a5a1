package io.realm;

/**
 * Accessor contract for a record holding five strings and an active flag; setters pair with
 * getters by name.
 */
public interface AddressRecord {
    public String getLabel();

    public void setSummary(String summary);

    public String getDescription();

    public void setDescription(String description);

    public String getNote();

    public void setReference(String reference);

    public String getSummary();

    public void setNote(String note);

    public String getReference();

    public void setLabel(String label);

    public boolean isActive();

    public void setActive(boolean active);
}
