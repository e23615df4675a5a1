package io.realm;

/**
 * Accessor contract for a location record with five strings and an enabled flag.
 */
public interface LocationRecord {
    public String getCode();

    public void setCode(String code);

    public String getHeading();

    public void setHeading(String heading);

    public String getDetail();

    public void setDetail(String detail);

    public String getRemark();

    public void setRemark(String remark);

    public String getSource();

    public void setSource(String source);

    public boolean isEnabled();

    public void setEnabled(boolean enabled);
}
