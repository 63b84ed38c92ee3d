package oracle.webclipping.bean;

/**
 * Constants of a Web Clipping transaction, shared by the classes that implement it.
 */
public interface WebClippingConstants
{
}
