package io.realm;

/**
 * Accessor contract for a phone record: a prefix, a number and a confirmed flag; setters pair
 * with getters by name.
 */
public interface PhoneRecord {
    public String getPrefix();

    public void setPrefix(String prefix);

    public String getNumber();

    public void setNumber(String number);

    public boolean isConfirmed();

    public void setConfirmed(boolean confirmed);
}
