/*
 * Stand-in for the remote Web Clipping Server: a servlet that answers a
 * clipping read from <id>.html in the folder named by its "folder" init
 * parameter, with the X-Oracle-* headers and the parameters it received.
 */
package oracle.webclipping.server;

import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.webclipping.bean.WebClippingResponse;

/**
 * Answers a serialized WebClippingResponse, or a String error message.
 */
public class WebClippingServerStub extends HttpServlet
{
    /**
     * Answers the clipping that the X-Oracle-Clipping.id header names
     * @param request the http request
     * @param response the http response
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
        String szId = request.getHeader("X-Oracle-Clipping.id");
        File file = new File(getInitParameter("folder"), szId + ".html");
        Object o = "No clipping has the id " + szId;
        if (szId != null && file.isFile())
        {
            WebClippingResponse resp = new WebClippingResponse("clipping");
            for (Enumeration e = request.getHeaderNames(); e.hasMoreElements(); )
            {
                String szName = (String) e.nextElement();
                if (szName.startsWith("X-Oracle-"))
                    resp.add(record(szName, request.getHeader(szName)));
            }
            for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
            {
                String szName = (String) e.nextElement();
                if (!szName.equals("_orawcs_responseType"))
                    resp.add(record(szName, request.getParameter(szName)));
            }
            resp.add(record("content", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            o = resp;
        }
        ObjectOutputStream out = new ObjectOutputStream(response.getOutputStream());
        out.writeObject(o);
        out.flush();
    }

    /**
     * Makes a record holding one value
     * @param szName the record name
     * @param szValue the value
     * @return the record
     */
    private static WebClippingResponse record(String szName, String szValue)
    {
        WebClippingResponse resp = new WebClippingResponse(szName);
        resp.add(szValue);
        return resp;
    }
}
