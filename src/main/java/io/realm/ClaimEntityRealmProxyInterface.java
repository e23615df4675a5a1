package io.realm;

/**
 * Accessor contract with four string slots; getters and setters are declared in mixed order, so
 * match them by name.
 */
public interface ClaimEntityRealmProxyInterface {
    public String getFirstValue();

    public void setThirdValue(String thirdValue);

    public String getSecondValue();

    public void setSecondValue(String secondValue);

    public String getThirdValue();

    public void setFirstValue(String firstValue);

    public String getFourthValue();

    public void setFourthValue(String fourthValue);
}
