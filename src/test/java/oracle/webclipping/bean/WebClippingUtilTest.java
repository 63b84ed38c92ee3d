package oracle.webclipping.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringWriter;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/**
 * Tests the text and the DOM tree that WebClippingUtil makes of a response.
 */
public class WebClippingUtilTest
{
    /**
     * A record holding a string, a nested record and another string
     */
    @Test
    public void writesAndConvertsNestedRecords() throws Exception
    {
        WebClippingResponse resp = new WebClippingResponse("top");
        WebClippingResponse sub = new WebClippingResponse("sub");
        sub.add("b");
        resp.add("a");
        resp.add(sub);
        resp.add("c");

        StringWriter writer = new StringWriter();
        WebClippingUtil.writeFormatted(resp, writer);
        assertEquals("\ttop: a\n\t\tsub: bc", writer.toString());

        Element elem = WebClippingUtil.toXml(resp);
        assertEquals("top", elem.getTagName());
        assertEquals(3, elem.getChildNodes().getLength());
        assertEquals("sub", ((Element) elem.getChildNodes().item(1)).getTagName());
        assertEquals("abc", elem.getTextContent());
        assertEquals(elem, elem.getOwnerDocument().getDocumentElement());
    }
}
