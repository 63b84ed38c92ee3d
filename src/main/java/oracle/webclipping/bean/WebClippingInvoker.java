package oracle.webclipping.bean;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Sends a WebClippingRequest to a Web Clipping Server and reads back
 * its WebClippingResponse.
 */
public class WebClippingInvoker
{
    private String m_szServerUrl;

    /**
     * C'tor, takes the Web Clipping Server URL
     * @param szServerUrl an http or https URL
     * @throws WebClippingException INVALID_URL or INVALID_PROTOCOL
     */
    public WebClippingInvoker(String szServerUrl) throws WebClippingException
    {
        String szProtocol;
        try
        {
            szProtocol = new URL(szServerUrl).getProtocol();
        }
        catch (MalformedURLException e)
        {
            throw new WebClippingException(WebClippingException.INVALID_URL, szServerUrl);
        }
        if (!szProtocol.equals("http") && !szProtocol.equals("https"))
            throw new WebClippingException(WebClippingException.INVALID_PROTOCOL, szServerUrl);
        m_szServerUrl = szServerUrl;
    }

    /**
     * Invokes the server with the request's parameters and headers
     * @param request the request
     * @return the server's structured response
     * @throws WebClippingException on a failed call or a server error
     */
    public WebClippingResponse invoke(WebClippingRequest request) throws WebClippingException
    {
        HttpURLConnection conn;
        try
        {
            String szQuery = "";
            Hashtable htParams = request.getParameters();
            for (Enumeration e = htParams.keys(); e.hasMoreElements(); )
            {
                String szName = (String) e.nextElement();
                szQuery += (szQuery.isEmpty() ? "?" : "&") + URLEncoder.encode(szName, "UTF-8")
                    + "=" + URLEncoder.encode((String) htParams.get(szName), "UTF-8");
            }
            conn = (HttpURLConnection) new URL(m_szServerUrl + szQuery).openConnection();
            Hashtable htHeaders = request.getHeaders();
            for (Enumeration e = htHeaders.keys(); e.hasMoreElements(); )
            {
                String szName = (String) e.nextElement();
                conn.setRequestProperty(szName, (String) htHeaders.get(szName));
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new WebClippingException(WebClippingException.INTERNAL_ERROR, m_szServerUrl);
        }
        catch (IOException e)
        {
            throw new WebClippingException(WebClippingException.CANNOT_OPENSTREAM);
        }
        Object o;
        try (ObjectInputStream in = new ObjectInputStream(conn.getInputStream()))
        {
            o = in.readObject();
        }
        catch (IOException | ClassNotFoundException e)
        {
            throw new WebClippingException(WebClippingException.INTERNAL_ERROR, m_szServerUrl);
        }
        if (o instanceof String)
            throw new WebClippingException(WebClippingException.APPLICATION_ERROR, o);
        return (WebClippingResponse) o;
    }
}
