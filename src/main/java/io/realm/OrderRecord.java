package io.realm;

import app.model.Address;
import app.model.GovernmentId;
import app.model.PersonName;
import app.model.Phone2;
import app.model.SingleProfile;
import io.realm.RealmList;

/**
 * Accessor contract for an order-shaped record: five address strings, a paid flag, three Realm
 * lists and two single linked objects.
 */
public interface OrderRecord {
    public String getName();

    public void setName(String name);

    public String getStreet();

    public void setStreet(String street);

    public String getCity();

    public void setCity(String city);

    public String getZip();

    public void setZip(String zip);

    public String getCountry();

    public void setCountry(String country);

    /**
     * Element types differ from the member names: items hold PersonName, notes hold Phone2,
     * attachments hold SingleProfile.
     */
    public RealmList<PersonName> getItems();

    public void setItems(RealmList<PersonName> items);

    public RealmList<Phone2> getNotes();

    public void setNotes(RealmList<Phone2> notes);

    public RealmList<SingleProfile> getAttachments();

    public void setAttachments(RealmList<SingleProfile> attachments);

    /**
     * The customer member is typed as Address and shipping as GovernmentId; rely on the types, not
     * the names.
     */
    public Address getCustomer();

    public void setCustomer(Address customer);

    public GovernmentId getShipping();

    public void setShipping(GovernmentId shipping);

    public boolean isPaid();

    public void setPaid(boolean paid);
}
