/*
 * Parses an XML string with SAX and copies the text of its Modulus and Exponent elements into a
 * new RSAKeyValue. The handler sets a flag when one of these elements starts, and the next
 * characters callback stores the text and clears the flag. The object is returned even when
 * parsing fails and then holds whatever was read before the failure.
 */
package pec.core.helper;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import pec.core.model.old.RSAKeyValue;

public class XmlParser {
    /**
     * Replaced on each getKeyValue call and shared with the anonymous handler, which writes into
     * it.
     */
    RSAKeyValue keyValue;

    public RSAKeyValue getKeyValue(String xml) {
        keyValue = new RSAKeyValue();

        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Do not resolve external entities
            try {
                // Turns off loading of external general and parameter entities; if the factory
                // rejects a feature, the exception is ignored and parsing goes on with the
                // factory's defaults.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception ignored) {
            }
            SAXParser saxParser = factory.newSAXParser();

            DefaultHandler handler = new DefaultHandler() {
                private boolean inModulus = false;
                private boolean inExponent = false;


                @Override
                public void startElement(String uri, String localName, String qName,
                                         Attributes attributes) throws SAXException {
                    // Elements are matched by qualified name ignoring case, so modulus and MODULUS
                    // both count.
                    if (qName.equalsIgnoreCase("Modulus")) {
                        inModulus = true;
                    }
                    if (qName.equalsIgnoreCase("Exponent")) {
                        inExponent = true;
                    }
                }


                @Override
                public void characters(char ch[], int start, int length) throws SAXException {

                    // The flag is cleared as soon as text is stored, so text that does not
                    // directly follow a Modulus or Exponent start tag is ignored.
                    if (inModulus) {
                        keyValue.setModulus(new String(ch, start, length));
                        inModulus = false;
                    } else if (inExponent) {
                        keyValue.setExponent(new String(ch, start, length));
                        inExponent = false;
                    }

                }

            };

            InputSource is = new InputSource(new StringReader(xml));

            saxParser.parse(is, handler);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return keyValue;
    }

}
