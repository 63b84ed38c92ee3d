package oracle.webclipping.bean;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Invoker's component of a Web Clipping transaction
 *
 * A WebClippingRequest encapsulates the necessary parameters
 * to perform a Web Clipping Server invocation in the context
 * of a Web Server, typically from a servlet.
 *
 * This class knows about headers; it can extract all headers of
 * interest but also internalize them for later handling.
 */
public class WebClippingRequest implements WebClippingConstants 
{
    private HttpServletRequest m_request;
    private int m_iClipId;
    private Hashtable m_htParams = new Hashtable();
    private Hashtable m_htHeaders = new Hashtable();
    /**
     * Only incoming headers whose names exactly equal an entry here are copied. List.contains uses
     * String.equals, so the match is case-sensitive.
     */
    private static List ms_hdrIncludes = 
        Arrays.asList(new String[] {
            "X-Oracle-Clipping.id",
            "X-Oracle-User.name",
            "X-Oracle-User.DisplayName",
            "X-Oracle-User.userkind",
            "X-Oracle-User.authkind",
            "X-Oracle-User.Locale",
            "X-Oracle-User.Location.AddressLine1",
            "X-Oracle-User.Location.AddressLine2",
            "X-Oracle-User.Location.Companyname", 
            "X-Oracle-User.Location.AddressLastLine", 
            "X-Oracle-User.Location.Block",
            "X-Oracle-User.Location.City",
            "X-Oracle-User.Location.County",
            "X-Oracle-User.Location.State",
            "X-Oracle-User.Location.PostalCode", 
            "X-Oracle-User.Location.PostalCodeExt",
            "X-Oracle-User.Location.Country", 
            "X-Oracle-User.Location.Type",
            "X-Oracle-User.Location.X",
            "X-Oracle-User.Location.Y"
        });

    /**
     * C'tor, takes a http request
     * @param request the http request de clipping
     */
    public WebClippingRequest(HttpServletRequest request)
    {
        m_request = request;            
        initParams();
        initHeaders();
    }

    /**
     * C'tor, takes a clip id
     * @param iClipId the clip id.
     */
    public WebClippingRequest(int iClipId)
    {
        // There is no servlet request, so the only header is the clip id set here.
        setClipId(iClipId);
        initParams();
    }
    
    /**
     * C'tor, takes a http request and a clip id
     * @param request the http request de clipping
     * @param iClipId the clip id.
     */
    public WebClippingRequest(HttpServletRequest request, int iClipId)
    {
        // The clip id is set after the copied headers, so it replaces any incoming
        // X-Oracle-Clipping.id header.
        this(request);
        setClipId(iClipId);
    }    

    /**
     * Sets the clip id and the matching clip id header
     * @param iClipId the clip id.
     */
    public void setClipId(int iClipId) 
    { 
        m_iClipId = iClipId; 
        // The field and the header are kept in step, and a later call replaces both.
        m_htHeaders.put("X-Oracle-Clipping.id", String.valueOf(iClipId));
    }

    /**
     * Adds a query parameter to the context of this request
     * @param paramName parameter name as it would appear in a URL querystring
     * @param paramValue parameter value
     */
    public void addParam(String paramName, String paramValue)
    {
        // Hashtable rejects null keys and values, so a null is reported and ignored rather than
        // thrown.
        if (paramName == null || paramValue == null)
        { 
            System.err.println("Warning: Trying to set paramName=<" + paramName + ">" +
                                           " paramValue=<" + paramValue + ">");
            return;
        }       
        // A repeated name replaces the earlier value, which lets callers override the default
        // response type.
        m_htParams.put(paramName, paramValue);
    }
    
    /**
     * Adds a request header to the context of this request
     * @param headerName header name
     * @param headerValue header value
     * @see #initHeaders()
     */
    public void addHeader(String headerName, String headerValue)
    {
        if (headerName == null || headerValue == null)
        { 
            System.err.println("Warning: Trying to set headerName=<" + headerName + ">" +
                                           " headerValue=<" + headerValue + ">");
            return;
        }       
        m_htHeaders.put(headerName, headerValue);
    }

    /**
     * Initialize request record headers.  This sets a selected
     * set of request headers in a table that simplifies its
     * consumption downstream.  It is invoked upon construction
     * of a WebClippingRequest with a servlet request.
     */
    private void initHeaders()
    {
        // A request built from a clip id alone has no servlet request to read.
        if (m_request == null)
            return;
        Enumeration enumHeaders = m_request.getHeaderNames();
        while (enumHeaders.hasMoreElements())
        {
            String szHeaderName = (String) enumHeaders.nextElement();
            if (ms_hdrIncludes.contains(szHeaderName))
                addHeader(szHeaderName, m_request.getHeader(szHeaderName));
        }   
    }
    
    /**
     * Initialize the Web Clipping invocation parameters to
     * include known defaults: an object stream response type.
     */
    private void initParams()
    {
        addParam("_orawcs_responseType", "objectStream");
    }

    /** Invocation parameters accessor, package
     *  @return the invocation parameters relevant to this request
     */
    Hashtable getParameters()
    {
        // This returns the live table, not a copy, so changes made by the caller alter this
        // request.
        return m_htParams;
    }
    
    /** Invocation headers accessor, package
     *  @return the invocation headers relevant to this request       
     */
    Hashtable getHeaders()
    {
        // This returns the live table, not a copy, so changes made by the caller alter this
        // request.
        return m_htHeaders;
    }
}
