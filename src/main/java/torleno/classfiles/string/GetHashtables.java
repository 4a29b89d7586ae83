/*
 * Parses an embedded XML response into a DOM and prints the text of every child node of each
 * Bidding element. The constructor does the whole run: loadXMLFromString builds the Document and
 * parseDocument walks it. Any exception from either step is logged at SEVERE rather than passed
 * on, and main only constructs an instance.
 */
package torleno.classfiles.string;

import java.io.StringReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class GetHashtables {
    
    GetHashtables() {
        // The sample holds a single Bidding element nested under tuple and old, and its child
        // elements are the field values printed later.
        String Inputxml = " <GetValuationByKeyResponse xmlns=\"http://schemas.cordys.com/bsf/uc/webapps/1.0/vsdevelop/TIMdashboard\"><tuple><old><Bidding xmlns:tns=\"http://schemas.cordys.com/bsf/uc/webapps/1.0/vsdevelop/TIMdashboard\"><ValuationID>VID0000033</ValuationID><NumberPlate>61SND6</NumberPlate><Mileage>0</Mileage><Regeling>Marge</Regeling><Merk>Peugeot</Merk><Model>3008</Model><TypeEnUitvoering>3008 HYbrid4 2.0 HDi Limited Edition</TypeEnUitvoering><Carrosserie>5 deurs MPV</Carrosserie><Bouwjaar>2011</Bouwjaar><Brandstofsoort>E</Brandstofsoort><Versnellingsbak>Automatisch geschakelde transmissie</Versnellingsbak><DatumEersteToelating>2011-10-27</DatumEersteToelating><DatumEersteTennaamstellingInNL>2011-10-27</DatumEersteTennaamstellingInNL><APKgeldigTot>2015-10-27</APKgeldigTot><Motorinhoud>1997 cc</Motorinhoud><PKs/><VINlocatie>r. voorwielscherm</VINlocatie><Kleur>BRUIN</Kleur><Gewicht>1635 kg</Gewicht><Nieuwwaarde>47440</Nieuwwaarde><IsDeAutoSchadevrij>1</IsDeAutoSchadevrij><BPMMarge/><FullSYN>1</FullSYN><DealerName>Dealer 1</DealerName><SalesPerson>Alex Example</SalesPerson><AantalZitplaatsen>5</AantalZitplaatsen><CentraleDeurvergrendeling>Afstand</CentraleDeurvergrendeling><ElektrischeRamen>Volledig</ElektrischeRamen><LederenBekleding>Volledig</LederenBekleding><Parkeersensoren>Volledig</Parkeersensoren><Airco>Auto</Airco><CruiseControl>Standard</CruiseControl><Trekhaak>Niet</Trekhaak><Lak>Metallic</Lak><Xenon>No</Xenon><Audio>Yes</Audio><Regensensor>Yes</Regensensor><Panoramadak>Yes</Panoramadak><Navigatie>Yes</Navigatie><Stuurbekr>Yes</Stuurbekr><LMvelgen>13</LMvelgen><FrontView>http://www.</FrontView><FrontLeftView>http://www.</FrontLeftView><LeftView>http://www.</LeftView><RearRightView>http://www.</RearRightView><InteriorView>http://www.</InteriorView><AccessoriesView>http://www.</AccessoriesView><StaatInterieur>Goed</StaatInterieur><Uitlaat>No</Uitlaat><LekkeAirco>No</LekkeAirco><Koppeling>No</Koppeling><defectestuurbekr>No</defectestuurbekr><Cylinders>No</Cylinders><StaatAchterbanden>Goed</StaatAchterbanden><StaatVoorbanden>Goed</StaatVoorbanden><StaatVoorruit>Goed</StaatVoorruit><VerwachteLevertijd>1 week</VerwachteLevertijd><ValuationEndDate>2012-07-16</ValuationEndDate><LayoutHorizantal>http://www.</LayoutHorizantal><LayoutVertical>http://www.</LayoutVertical><Extra1/><Vermogen>163 pk</Vermogen><DatumdeelII>2012-06-16</DatumdeelII><Variant/><AndersNamelijk/><YearOfBuild/><BrandModelType>Peugeot+3008+3008 HYbrid4 2.0 HDi Limited Edition</BrandModelType><BidStatus/><HighestBidderName/><HighestBid/><ExpectedDate/><MilageCount/><ValuationDate>20120716</ValuationDate><APPLICATIONID>744dc7f3-0ae9-1584-00b1-13c76aa63fd1</APPLICATIONID><TABLEID>Bidding</TABLEID></Bidding></old></tuple></GetValuationByKeyResponse>";

        try {

            Document dom = loadXMLFromString(Inputxml);

            parseDocument(dom);
    
        } catch (Exception ex) {
            Logger.getLogger(GetHashtables.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void main(String[] args) {
        new GetHashtables();
    }

    /**
     * Throws if the XML is malformed, or if the parser rejects the feature set below, and the
     * constructor's catch handles both cases.
     */
    public static Document loadXMLFromString(String xml)
            throws Exception {
        // The factory is not made namespace-aware, so the default namespace on the root does not
        // stop getElementsByTagName from matching the plain tag name Bidding.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // reject DOCTYPE declarations so no external entities get resolved
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // A StringReader hands the parser characters directly, so no byte encoding is involved.
        InputSource is = new InputSource(new StringReader(xml));
        return builder.parse(is);
    }

    private void parseDocument(Document dom) {
        //get the root element
        Element docEle = dom.getDocumentElement();
        // getElementsByTagName searches every descendant in document order, so Bidding is found
        // even though it sits two levels below the root.
        NodeList nl = docEle.getElementsByTagName("Bidding");
        docEle.getChildNodes();

        // An empty list skips the loop, so input without a Bidding element prints nothing.
        if (nl != null && nl.getLength() > 0) {
            for (int i = 0; i < nl.getLength(); i++) {                
                Node valNode = nl.item(i);               
                // getChildNodes returns nodes of every type, so whitespace text between fields
                // would print as blank lines, although the sample has none.
                NodeList allChildren = valNode.getChildNodes();
                for (int j = 0; j < allChildren.getLength(); j++) {
                    // <Merk>Peugeot</Merk> prints Peugeot, while an empty element such as <PKs/>
                    // has empty text content and prints a blank line.
                    System.out.println(allChildren.item(j).getTextContent());
                }
            }
        }


    }
}
