/*
 * End-to-end tests that start the example on a free port and drive it over HTTP, plus checks of
 * WebClippingInvoker's failure messages. The @BeforeAll method writes clipping 7 to a temp folder
 * and starts Jetty, and ms_szBase then points every test at that instance until @AfterAll stops
 * it. The failure test changes the JVM default locale, because WebClippingException picks its
 * bundle by that locale, and restores it afterwards.
 */
package oracle.webclipping.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import oracle.webclipping.example.WebClippingExample;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tests the example's clipping call end to end, and the failures of WebClippingInvoker.
 */
public class WebClippingInvokerTest
{
    /**
     * Shared by all tests, so the server starts once per class.
     */
    private static Server ms_server;
    private static String ms_szBase;

    /**
     * Starts the example on a free port, with the clipping 7
     * @param dir the clippings folder
     */
    @BeforeAll
    static void start(@TempDir Path dir) throws Exception
    {
        Files.writeString(dir.resolve("7.html"), "<b>news</b>");
        ms_server = WebClippingExample.start(0, dir.toString());
        // Port 0 lets Jetty pick the port, so the real one is read back from the started server.
        ms_szBase = "http://localhost:" + ms_server.getURI().getPort();
    }

    /**
     * Stops the example
     */
    @AfterAll
    static void stop() throws Exception
    {
        ms_server.stop();
    }

    /**
     * A GET on /clip answers the clipping with the exact-case headers, the parameters and the
     * id from the query
     */
    @Test
    public void clipsThroughExample() throws Exception
    {
        // The query's %20 is decoded by the servlet, re-encoded as + by WebClippingInvoker, and
        // decoded again by the stub, so the text shows "q: a b".
        HttpURLConnection conn = (HttpURLConnection)
            new URL(ms_szBase + "/clip?id=7&city=Paris&q=a%20b").openConnection();
        conn.setRequestProperty("X-Oracle-User.name", "alice");
        conn.setRequestProperty("X-Oracle-User.Locale", "fr");
        // All-caps prefix, so the stub's case-sensitive startsWith("X-Oracle-") never lets this
        // through; the final assertFalse checks for Kent.
        conn.setRequestProperty("X-ORACLE-USER.COUNTY", "Kent");
        // The expected text has id 7 from the query, not this 99.
        conn.setRequestProperty("X-Oracle-Clipping.id", "99");
        String szText = new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Text lines are tab-indented by depth, and the XML form escapes the clipping's markup.
        for (String sz : new String[] {"\tclipping: \n", "\t\tX-Oracle-User.name: alice",
            "\t\tX-Oracle-User.Locale: fr", "\t\tX-Oracle-Clipping.id: 7", "\t\tcity: Paris",
            "\t\tq: a b", "\t\tcontent: <b>news</b>", "<content>&lt;b&gt;news&lt;/b&gt;</content>",
            "<city>Paris</city>"})
            assertTrue(szText.contains(sz), sz);
        assertFalse(szText.contains("Kent"));
    }

    /**
     * Each failure has its key's message, in English and in Chinese
     */
    @Test
    public void failsWithBundleMessages() throws Exception
    {
        // Saved so the finally block can restore it for other tests.
        Locale locale = Locale.getDefault();
        try
        {
            Locale.setDefault(Locale.US);
            // Binding and closing port 0 yields a port with no listener, so the connection fails
            // and invoke reports CANNOT_OPENSTREAM.
            ServerSocket socket = new ServerSocket(0);
            socket.close();
            WebClippingRequest request = new WebClippingRequest(8);
            assertFails("The specified Web Clipping Server URL is invalid: 'no url'.",
                () -> new WebClippingInvoker("no url"));
            assertFails("Web Clipping Server URL 'ftp://x' contains an invalid protocol.",
                () -> new WebClippingInvoker("ftp://x"));
            assertFails("Cannot open a stream through the Web Clipping Server.",
                () -> new WebClippingInvoker("http://localhost:" + socket.getLocalPort()).invoke(request));
            // /no has no servlet, so the response code is not 200 and INTERNAL_ERROR names the
            // URL.
            assertFails("An internal error occurred reaching Web Clipping Server URL '" + ms_szBase + "/no'.",
                () -> new WebClippingInvoker(ms_szBase + "/no").invoke(request));
            // No 8.html exists, so the stub serializes a String and invoke turns it into
            // APPLICATION_ERROR.
            assertFails("The Web Clipping Server had an application error. The message returned is: "
                + "'No clipping has the id 8'.",
                () -> new WebClippingInvoker(ms_szBase + "/server").invoke(request));
            // From here the messages come from the locale's own bundle.
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            assertFails("Web Clipping Server URL 'ftp://x' \u5305\u542b\u65e0\u6548\u534f\u8bae\u3002",
                () -> new WebClippingInvoker("ftp://x"));
            Locale.setDefault(Locale.TRADITIONAL_CHINESE);
            assertFails("\u7121\u6CD5\u5F9E Web \u526A\u8F2F\u4F3A\u670D\u5668\u958B\u555F\u4E32\u6D41.",
                () -> new WebClippingInvoker("http://localhost:" + socket.getLocalPort()).invoke(request));
        }
        finally
        {
            Locale.setDefault(locale);
        }
    }

    /**
     * Asserts that a call throws a WebClippingException with a message
     * @param szMessage the message
     * @param call the call
     */
    private static void assertFails(String szMessage, Executable call)
    {
        // assertThrows returns the thrown exception, whose message must match exactly.
        assertEquals(szMessage, assertThrows(WebClippingException.class, call).getMessage());
    }
}
