package oracle.webclipping.bean;

/**
 * Message keys of a WebClippingException, each the key of a row in the
 * WebClippingExceptionRsrcBundle family.
 */
public interface WebClippingExceptionConstants
{
    String INVALID_URL = "INVALID_URL";
    String INVALID_PROTOCOL = "INVALID_PROTOCOL";
    String CANNOT_OPENSTREAM = "CANNOT_OPENSTREAM";
    String INTERNAL_ERROR = "INTERNAL_ERROR";
    String APPLICATION_ERROR = "APPLICATION_ERROR";
}
