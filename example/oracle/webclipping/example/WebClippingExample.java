package oracle.webclipping.example;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.webclipping.bean.WebClippingException;
import oracle.webclipping.bean.WebClippingInvoker;
import oracle.webclipping.bean.WebClippingRequest;
import oracle.webclipping.bean.WebClippingResponse;
import oracle.webclipping.bean.WebClippingUtil;
import oracle.webclipping.server.WebClippingServerStub;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;

/**
 * Example: a servlet at /clip that calls the stand-in clipping server at /server.
 */
public class WebClippingExample extends HttpServlet
{
    /**
     * Starts the example
     * @param args the port and the clippings folder
     */
    public static void main(String[] args) throws Exception
    {
        start(Integer.parseInt(args[0]), args[1]).join();
    }

    /**
     * Starts embedded Jetty with the stand-in server and the example servlet
     * @param iPort the port, 0 for any free one
     * @param szFolder the folder of the <id>.html clippings
     * @return the started server
     */
    public static Server start(int iPort, String szFolder) throws Exception
    {
        Server server = new Server(iPort);
        ServletContextHandler context = new ServletContextHandler();
        ServletHolder holder = new ServletHolder(WebClippingServerStub.class);
        holder.setInitParameter("folder", szFolder);
        context.addServlet(holder, "/server");
        context.addServlet(WebClippingExample.class, "/clip");
        server.setHandler(context);
        server.start();
        return server;
    }

    /**
     * Invokes the clipping named by the id parameter, and writes the response as text and XML
     * @param request the http request
     * @param response the http response
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        response.setContentType("text/plain; charset=UTF-8");
        Writer writer = response.getWriter();
        WebClippingRequest wcRequest =
            new WebClippingRequest(request, Integer.parseInt(request.getParameter("id")));
        for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
        {
            String szName = (String) e.nextElement();
            if (!szName.equals("id"))
                wcRequest.addParam(szName, request.getParameter(szName));
        }
        try
        {
            WebClippingResponse resp = new WebClippingInvoker(
                "http://localhost:" + request.getLocalPort() + "/server").invoke(wcRequest);
            WebClippingUtil.writeFormatted(resp, writer);
            writer.write("\n");
            TransformerFactory.newInstance().newTransformer().transform(
                new DOMSource(WebClippingUtil.toXml(resp)), new StreamResult(writer));
        }
        catch (WebClippingException e)
        {
            writer.write(e.getMessage());
        }
        catch (TransformerException e)
        {
            throw new ServletException(e);
        }
    }
}
