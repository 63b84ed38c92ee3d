/*
 * Stand-in for the XML parser's XMLDocument of the library's original
 * platform: a DOM document, backed by Apache Xerces, that is also the
 * Element to which toXml appends its top record.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.TypeInfo;

/**
 * A Xerces DOM document; the Element members that nothing calls are not supported.
 */
public class XMLDocument extends DocumentImpl implements Element
{
    /**
     * Makes the exception that each Element member this stand-in does not support throws
     * @return a NOT_SUPPORTED_ERR DOMException
     */
    private static DOMException unsupported()
    {
        return new DOMException(DOMException.NOT_SUPPORTED_ERR, "XMLDocument is not an element");
    }

    public String getTagName() { throw unsupported(); }
    public String getAttribute(String n) { throw unsupported(); }
    public void setAttribute(String n, String v) { throw unsupported(); }
    public void removeAttribute(String n) { throw unsupported(); }
    public Attr getAttributeNode(String n) { throw unsupported(); }
    public Attr setAttributeNode(Attr a) { throw unsupported(); }
    public Attr removeAttributeNode(Attr a) { throw unsupported(); }
    public String getAttributeNS(String u, String n) { throw unsupported(); }
    public void setAttributeNS(String u, String n, String v) { throw unsupported(); }
    public void removeAttributeNS(String u, String n) { throw unsupported(); }
    public Attr getAttributeNodeNS(String u, String n) { throw unsupported(); }
    public Attr setAttributeNodeNS(Attr a) { throw unsupported(); }
    public boolean hasAttribute(String n) { throw unsupported(); }
    public boolean hasAttributeNS(String u, String n) { throw unsupported(); }
    public TypeInfo getSchemaTypeInfo() { throw unsupported(); }
    public void setIdAttribute(String n, boolean b) { throw unsupported(); }
    public void setIdAttributeNS(String u, String n, boolean b) { throw unsupported(); }
    public void setIdAttributeNode(Attr a, boolean b) { throw unsupported(); }
}
