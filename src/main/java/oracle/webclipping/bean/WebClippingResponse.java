package oracle.webclipping.bean;

import java.util.Vector;

/**
 * Structured response of a Web Clipping Server: a named record whose
 * items, in order, are Strings or nested WebClippingResponses.
 */
public class WebClippingResponse extends Vector
{
    private String m_szRecordName;

    /**
     * C'tor, takes the record name
     * @param szRecordName the record name
     */
    public WebClippingResponse(String szRecordName)
    {
        m_szRecordName = szRecordName;
    }

    /**
     * Record name accessor
     * @return the record name
     */
    public String getRecordName()
    {
        return m_szRecordName;
    }
}
