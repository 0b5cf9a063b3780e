/*
 * Turns a Meteoalarm warnings payload into a ParseResult of alerts for one location. The payload
 * may be JSON with a "warnings" array, or XML whose root is a CAP "alert" or an Atom "feed".
 * parseMeteoalarm strips leading whitespace and picks a path from the first character; on the XML
 * path it finds the root tag and hands the same pull parser to parseAlertXml or parseFeedEntries.
 * Every path applies the same gates: status Actual, not a Cancel, not past expiry (isExpired), a
 * severity from toSeverity, and a location match from RegionMatcher.matchesLocation. Feed entries
 * that cannot be located but carry a CAP link are returned as unmatched links, and every result
 * list goes through distinctById for de-duplication and sorting.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import rs.ixvato.weather.domain.model.AlertPhenomenon;
import rs.ixvato.weather.domain.model.AlertSeverity;
import rs.ixvato.weather.domain.model.MeteoalarmAlert;

/**
 * Holds only static helpers; its one field is the shared JSON configuration used by the JSON path,
 * so callers need no instance and keep no state between calls.
 */
public final class MeteoalarmParser {

    // Accepts either the JSON warnings payload or CAP / Atom XML.
    public static ParseResult parseMeteoalarm(String content, double lat, double lon,
                                              String nameEn, String nameSr, String countryCode) {
        // The clock is read once, so every alert in one call, in either format, is judged by
        // isExpired against the same instant.
        Instant nowInstant = Instant.now();

        // Only leading whitespace is dropped before the format is detected.
        int length = content.length();
        // Scans forward to the first non-whitespace character; trailing whitespace is kept. For "
        // \n{...}" the scan stops at index 3. Empty or all-whitespace content leaves rest as "".
        int start = 0;
        CharSequence rest;
        while (true) {
            if (start >= length) {
                rest = "";
                break;
            }
            if (!CharUtil.isWhitespace(content.charAt(start))) {
                rest = content.subSequence(start, content.length());
                break;
            }
            start++;
        }
        String trimmed = rest.toString();
        // Returns before either parser is created, so blank input costs nothing and yields an
        // empty alert list.
        if (trimmed.length()==0) return new ParseResult(EmptyItems.INSTANCE);

        // A leading "{" selects the JSON path; any other first character, including "<", falls
        // through to XML parsing below.
        if (TextCompare.startsWith(trimmed,"{",false)) {
            List alerts = EmptyItems.INSTANCE;
            Object o2;
            // Decoding and the cast to an object both run inside the try. Malformed JSON or a
            // non-object top level becomes a Failure marker, which turns map into null and leaves
            // alerts empty instead of throwing.
            try {
                JsonFormat json = parserJson;
                o2 = JsonElements.asJsonObject((JsonElement)json.decode(trimmed,ElementSerializer.INSTANCE));
            }
            catch (Throwable th) {
                o2 = new Failure(th);
            }
            JsonObject map = (JsonObject)(o2 instanceof Failure? null :o2);
            if (map!=null) {
                // Without a "warnings" key, alerts stays the empty list, and it still passes
                // through distinctById before returning.
                JsonElement warningsArr = map.get("warnings");
                if (warningsArr!=null) {
                    JsonArray warnings = JsonElements.asJsonArray(warningsArr);
                    ArrayList<MeteoalarmAlert> parsed = new ArrayList<>();
                    for (JsonElement o3 : warnings) {
                        // Each warnings entry is a wrapper whose "alert" member holds the CAP
                        // fields; a wrapper without "alert" is skipped.
                        JsonObject wrapper = JsonElements.asJsonObject(o3);
                        JsonElement alertElement = wrapper.get("alert");
                        if (alertElement==null) continue;
                        JsonObject alertObj = JsonElements.asJsonObject(alertElement);
                        String status = getJsonString(alertObj,"status");
                        // A blank status is accepted, but any other value besides "Actual"
                        // (case-insensitive), such as "Exercise", drops the warning; a msgType of
                        // "Cancel" drops it too.
                        if (status.length()>0&&!status.equalsIgnoreCase("Actual")) continue;
                        if (getJsonString(alertObj,"msgType").equalsIgnoreCase("Cancel")) continue;
                        String identifier = getJsonString(alertObj,"identifier");
                        // Falls back to the wrapper's "uuid" when the alert has no identifier. If
                        // both are blank the id is "", and distinctById keeps only the first alert
                        // with that id.
                        String identifierStr = identifier.length()==0? getJsonString(wrapper,"uuid"):identifier;
                        JsonElement infoElement = alertObj.get("info");
                        if (infoElement==null) continue;
                        JsonArray infoArr = JsonElements.asJsonArray(infoElement);
                        // Non-object entries in "info" are ignored; a warning left with no info
                        // objects is skipped.
                        ArrayList<JsonObject> infoObjs = new ArrayList<>();
                        for (JsonElement o5:infoArr) {
                            JsonObject infoObj = o5 instanceof JsonObject? (JsonObject)o5:null;
                            if (infoObj!=null) {
                                infoObjs.add(infoObj);
                            }
                        }
                        if (infoObjs.isEmpty()) continue;
                        // Three language picks are made. The first is an exact "sr-Latn" entry.
                        // The second is the first other entry whose language starts with "sr"
                        // ignoring case, such as "sr" or "sr-Cyrl", and which is not equal to the
                        // sr-Latn entry. The third is the first entry starting with "en".
                        JsonObject srLatnNode = null;
                        for (JsonObject candidate:infoObjs) {
                            if (getJsonString(candidate,"language").equalsIgnoreCase("sr-Latn")) {
                                srLatnNode = candidate;
                                break;
                            }
                        }
                        JsonObject sr = null;
                        for (JsonObject candidate:infoObjs) {
                            if (TextCompare.startsWith(getJsonString(candidate,"language"),"sr",true)
                                    && !Equality.areEqual(candidate,srLatnNode)) {
                                sr = candidate;
                                break;
                            }
                        }

                        JsonObject en = null;
                        for (JsonObject candidate:infoObjs) {
                            if (TextCompare.startsWith(getJsonString(candidate,"language"),"en",true)) {
                                en = candidate;
                                break;
                            }
                        }

                        // The selected block supplies expiry, severity, event type, timestamps,
                        // sender and web. sr-Latn wins, then English, then the first block: with
                        // languages [de, en-GB] the en-GB block is selected.
                        JsonObject selected = srLatnNode!=null? srLatnNode:(en!=null? en:(JsonObject)ListUtil.first(infoObjs));
                        String expires = getJsonString(selected,"expires");
                        // A blank or unparseable expires never counts as expired, so such warnings
                        // are kept.
                        if (isExpired(expires,nowInstant)) continue;
                        String awarenessLevel = parameterValue(selected,"awareness_level");
                        String severity = getJsonString(selected,"severity");
                        // Severity comes from the CAP severity text plus the awareness_level
                        // parameter. A null result, for example "Minor" with no level, drops the
                        // warning.
                        AlertSeverity severityResult = toSeverity(severity,awarenessLevel);
                        if (severityResult==null) continue;
                        ArrayList<AffectedArea> areas = new ArrayList<>();
                        // Areas are gathered from every info block, not only the selected one, so
                        // an area list in any language can produce the location match. A missing
                        // or non-array area, geocode or polygon value is treated as empty.
                        for (JsonObject info:infoObjs) {
                            Object areaValue = info.get("area");
                            Iterable backingList = areaValue instanceof JsonArray? (JsonArray)areaValue:null;
                            if (backingList==null) {
                                backingList = EmptyItems.INSTANCE;
                            }
                            ArrayList<AffectedArea> infoAreas = new ArrayList<>();
                            for (Object areaElement:backingList) {
                                JsonElement el = (JsonElement)areaElement;
                                JsonObject areaObj = el instanceof JsonObject?(JsonObject)el: null;
                                AffectedArea area;
                                if (areaObj==null) {
                                    area = null;
                                } else {
                                    String areaName = getJsonString(areaObj,"areaDesc");
                                    Object geocodeValue = areaObj.get("geocode");
                                    Iterable geocodes = geocodeValue instanceof JsonArray? (JsonArray)geocodeValue:null;
                                    if (geocodes==null) {
                                        geocodes = EmptyItems.INSTANCE;
                                    }
                                    ArrayList<String> emmaIds = new ArrayList<>();
                                    for (Object geocodeElement:geocodes) {
                                        JsonObject geocodeObj = geocodeElement instanceof JsonObject? (JsonObject)geocodeElement:null;
                                        String emmaId;
                                        // Only geocodes whose valueName is EMMA_ID
                                        // (case-insensitive) contribute; a missing value arrives
                                        // as "" because getJsonString never returns null.
                                        if (geocodeObj!=null&&getJsonString(geocodeObj,"valueName").equalsIgnoreCase("EMMA_ID")) {
                                            emmaId = getJsonString(geocodeObj,"value");
                                        } else {
                                            emmaId = null;
                                        }
                                        if (emmaId!=null) {
                                            emmaIds.add(emmaId);
                                        }
                                    }
                                    Object polygonValue = areaObj.get("polygon");
                                    Iterable polygonArr = polygonValue instanceof JsonArray? (JsonArray)polygonValue:null;
                                    if (polygonArr==null) {
                                        polygonArr = EmptyItems.INSTANCE;
                                    }
                                    ArrayList parsedPolygons = new ArrayList<>();
                                    for (Object polygonElement:polygonArr) {
                                        // Each polygon entry is read as a primitive string; a JSON
                                        // null is skipped before parsePolygon runs.
                                        JsonPrimitive primitive = JsonElements.asJsonPrimitive((JsonElement)polygonElement);
                                        String text = primitive instanceof JsonNull? null:primitive.getContent();
                                        ArrayList ring = text!=null? RegionMatcher.parsePolygon(text):null;
                                        if (ring!=null) {
                                            parsedPolygons.add(ring);
                                        }
                                    }
                                    // A polygon needs at least three points.
                                    ArrayList polygons = new ArrayList<>();
                                    // Filtering happens after parsing, so an area whose rings are
                                    // all dropped still produces an AffectedArea that keeps its
                                    // name and EMMA ids for matching.
                                    for (Object candidateRing:parsedPolygons) {
                                        if (((List)candidateRing).size()>=3) {
                                            polygons.add(candidateRing);
                                        }
                                    }
                                    area = new AffectedArea(areaName,emmaIds,polygons);
                                }
                                if (area!=null) {
                                    infoAreas.add(area);
                                }
                            }
                            // Areas from all info blocks are appended in block order; the same
                            // area repeated in several languages is kept once per block.
                            MutableListUtil.addAll(areas,infoAreas);
                        }
                        // The location test runs only after the status, expiry and severity gates
                        // have passed. The whole area list is checked against lat, lon, nameEn, nameSr
                        // and countryCode, and a warning with no match is skipped.
                        if (!RegionMatcher.matchesLocation(areas,lat,lon,nameEn,nameSr,countryCode)) continue;

                        // The event type uses the selected block's awareness_type parameter
                        // together with its event text.
                        AlertPhenomenon eventType = toEventType(parameterValue(selected,"awareness_type"),getJsonString(selected,"event"));
                        // Builds the Serbian headline in order: sr-Latn text as is, then the other
                        // sr block passed through TextNormalizer, then English. It stays blank
                        // only when all three are blank.
                        String headlineSr = srLatnNode!=null? getJsonString(srLatnNode,"headline"):"";
                        if (StringUtil.isBlank(headlineSr)) {
                            headlineSr = sr!=null? TextNormalizer.normalize(getJsonString(sr,"headline")):"";
                            if (StringUtil.isBlank(headlineSr)) {
                                headlineSr = en!=null? getJsonString(en,"headline"):"";
                            }
                        }
                        // English falls back to the resolved Serbian text, so both fields are
                        // filled whenever any block has a headline; description and instruction
                        // below use the same two-step scheme.
                        String headlineEn = en!=null? getJsonString(en,"headline"):"";
                        if (StringUtil.isBlank(headlineEn)) {
                            headlineEn = headlineSr;
                        }
                        String descriptionSr = srLatnNode!=null? getJsonString(srLatnNode,"description"):"";
                        if (StringUtil.isBlank(descriptionSr)) {
                            descriptionSr = sr!=null? TextNormalizer.normalize(getJsonString(sr,"description")):"";
                            if (StringUtil.isBlank(descriptionSr)) {
                                descriptionSr = en!=null? getJsonString(en,"description"):"";
                            }
                        }
                        String descriptionEn = en!=null? getJsonString(en,"description"):"";
                        if (StringUtil.isBlank(descriptionEn)) {
                            descriptionEn = descriptionSr;
                        }
                        String instructionSr = srLatnNode!=null? getJsonString(srLatnNode,"instruction"):"";
                        if (StringUtil.isBlank(instructionSr)) {
                            instructionSr = sr!=null? TextNormalizer.normalize(getJsonString(sr,"instruction")):"";
                            if (StringUtil.isBlank(instructionSr)) {
                                instructionSr = en!=null? getJsonString(en,"instruction"):"";
                            }
                        }
                        String instructionEn = en!=null? getJsonString(en,"instruction"):"";
                        if (StringUtil.isBlank(instructionEn)) {
                            instructionEn = instructionSr;
                        }
                        // The short area label comes from the first area of the sr-Latn block, or
                        // otherwise from the selected block; a missing area list or an empty array
                        // gives "".
                        JsonObject areaSource = srLatnNode!=null? srLatnNode:selected;
                        JsonElement areaList = areaSource.get("area");
                        String areaDesc = null;
                        if (areaList!=null) {
                            JsonElement firstArea = (JsonElement)ListUtil.firstOrNull(JsonElements.asJsonArray(areaList));
                            if (firstArea!=null) {
                                areaDesc = getJsonString(JsonElements.asJsonObject(firstArea),"areaDesc");
                            }
                        }
                        if (areaDesc==null) {
                            areaDesc = "";
                        }
                        // Sender name and area label are normalized; the effective, onset, expires
                        // and web fields pass through as trimmed raw strings.
                        MeteoalarmAlert alert = new MeteoalarmAlert(identifierStr, severityResult, eventType, headlineSr, headlineEn, descriptionSr,
                                descriptionEn, instructionSr, instructionEn, TextNormalizer.normalize(areaDesc), getJsonString(selected,"effective"),
                                getJsonString(selected,"onset"), expires,TextNormalizer.normalize(getJsonString(selected,"senderName")),
                                getJsonString(selected,"web"));
                        if (alert!=null) {
                            parsed.add(alert);
                        }
                    }
                    alerts = parsed;
                }
            }
            // The JSON path never reports unmatched links; only feed entries can produce them.
            return new ParseResult(distinctById(alerts));
        }
        // unmatched collects CAP links from feed entries that could not be located from their own
        // fields.
        ArrayList<MeteoalarmAlert> alerts = new ArrayList<>();
        ArrayList<String> unmatched = new ArrayList<>();
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // Namespace awareness makes getName return the local name, so a prefixed root such as
            // "cap:alert" compares as "alert".
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(trimmed));
            // Advances to the first start tag and records its lower-cased name as the root. The
            // parser is left on that tag, so both helpers begin with next() to step into its
            // children.
            int eventType = parser.getEventType();
            String rootName = "";
            while (true) {
                if (eventType==XmlPullParser.END_DOCUMENT) {
                    break;
                } else if (eventType== XmlPullParser.START_TAG) {
                    String safeName = parser.getName();
                    rootName = safeName.toLowerCase(Locale.ROOT);
                    break;
                } else {
                    eventType = parser.next();
                }
            }
            // A root other than "alert" or "feed", for example "rss", yields no alerts and no
            // links.
            if (rootName.equals("alert")) {
                MeteoalarmAlert alert = parseAlertXml(parser, lat, lon, nameEn, nameSr, countryCode, nowInstant);
                if (alert != null) {
                    alerts.add(alert);
                }
            } else if (rootName.equals("feed")) {
                parseFeedEntries(parser, lat, lon, nameEn, nameSr, countryCode, nowInstant, alerts, unmatched);
            }
        }
        catch (Throwable th) {
        }
        // Any exception during XML parsing is swallowed after the fact. Alerts and links added
        // before the failure are still returned, so a feed cut off midway keeps the entries
        // completed earlier.
        return new ParseResult(distinctById(alerts),unmatched);
    }

    /**
     * Returns the value of the first parameter object whose valueName matches name ignoring case.
     * For [{"valueName":"AWARENESS_TYPE","value":"x"}] and name "awareness_type" it returns "x".
     * It returns "" when "parameter" is missing, not an array, or has no match.
     */
    public static String parameterValue(JsonObject info, String name) {
        Object parms = info.get("parameter");
        JsonArray paramArr = parms instanceof JsonArray?(JsonArray)parms:null;
        if (paramArr!=null) {
            for (Object element : paramArr) {
                JsonElement el = (JsonElement)element;
                JsonObject paramObj = el instanceof JsonObject? (JsonObject)el:null;
                if (paramObj!=null&&getJsonString(paramObj,"valueName").equalsIgnoreCase(name)) {
                    return getJsonString(paramObj,"value");
                }
            }
            return "";
        }
        return "";
    }

    /**
     * A blank expiry is treated as never expiring. Otherwise the text must be an ISO-8601
     * timestamp with an offset, and the alert is expired only when that instant is strictly before
     * now; a value equal to now is still live.
     */
    public static boolean isExpired(String expires, Instant now) {
        if (StringUtil.isBlank(expires)) {
            return false;
        }
        Object boolResult;
        try {
            boolResult = OffsetDateTime.parse(expires).toInstant().isBefore(now);
        }
        catch (Throwable th) {
            boolResult = new Failure(th);
        }
        // A parse failure, for example a timestamp without an offset, becomes false, so the alert
        // is kept rather than dropped.
        return (Boolean)(boolResult instanceof Failure? false:boolResult);
    }

    // Atom feed: each entry carries its own fields; entries without a usable area may only point to a CAP link.
    public static void parseFeedEntries(XmlPullParser parser, double lat, double lon, String nameEn, String nameSr, String countryCode, Instant now, ArrayList<MeteoalarmAlert> alerts, ArrayList<String> unmatched) throws IOException, XmlPullParserException {
        // These fields hold the current entry and are reset when it starts, then read when it
        // ends. event, expires, onset, severity, polygon and areaDesc keep the last value seen;
        // the paired slots below keep the first.
        String headline ="";
        String event = "";
        String severity = "";
        String effective = "";
        String onset = "";
        String expires = "";
        String description = "";
        String senderName = "";
        String areaDesc = "";
        String polygon = "";
        String identifier = "";
        String _linkHref = "";
        // inEntry makes feed-level title, id or name elements before the first entry get ignored.
        boolean inEntry = false;
        // Starts with next() because the caller left the parser on the feed start tag.
        int eventType = parser.next();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:{
                    String localName = parser.getName();
                    String lcName = localName.toLowerCase(Locale.ROOT);
                    switch (lcName) {
                        case "entry": {
                            inEntry = true;
                            // Clearing every field at each entry start stops values from one entry
                            // leaking into the next.
                            headline = event = severity = _linkHref = effective = onset = expires = description = polygon = identifier = areaDesc = "";
                            senderName = "";
                            break;
                        }
                        case "link": {
                            if (inEntry) {
                                // Only the type attribute is examined. A link counts when its type
                                // contains "cap+xml" ignoring case, as in "application/cap+xml",
                                // and its href is non-blank; a later matching link in the same
                                // entry replaces an earlier one.
                                String relOrType = parser.getAttributeValue(null,"type");
                                if (relOrType==null) {
                                    relOrType = "";
                                }
                                String href = parser.getAttributeValue(null,"href");
                                if (href==null) {
                                    href = "";
                                }
                                if (StringUtil.contains(relOrType,"cap+xml",true)&&!StringUtil.isBlank(href)) {
                                    _linkHref = href;
                                }
                            }
                            break;
                        }
                        // Any other tag inside an entry has its text consumed by readText, and
                        // tags not named below are read and discarded. readText leaves the parser
                        // on the next non-text event, and the loop's next() steps past it, so a
                        // leaf element's own end tag never reaches the END_TAG branch.
                        default: {
                            if (!inEntry) {
                                break;
                            }
                            String value =  readText(parser);
                            // A container such as author leaves the parser on its first child's
                            // start tag, which is handled next rather than stepped past.
                            if (parser.getEventType()==XmlPullParser.START_TAG) { eventType = XmlPullParser.START_TAG; continue; }
                            switch (lcName) {
                                // title and headline share one slot and whichever comes first
                                // wins; summary/description, id/identifier, sent/effective and
                                // sendername/name pair up the same way.
                                case "title": 
                                case "headline": {
                                    if (headline.length()==0) {
                                        headline = value;
                                        break;
                                    }
                                    break;
                                }
                                case "event":{
                                    event = value;
                                    break;
                                }
                                case "expires":{
                                    expires  = value;
                                    break;
                                }
                                case "onset":{
                                    onset = value;
                                    break;
                                }
                                case "summary": 
                                case "description":{
                                    if (description.length()==0) {
                                        description = value;
                                        break;
                                    }
                                    break;
                                }
                                case "id":
                                case "identifier":{
                                    if (identifier.length()==0) {
                                        identifier = value;
                                        break;
                                    }
                                    break;
                                }
                                case "sent": 
                                case "effective":{
                                    if (effective.length()==0) {
                                        effective = value;
                                        break;
                                    }
                                    break;
                                }
                                case "severity":{
                                    severity = value;
                                    break;
                                }
                                case "polygon":{
                                    polygon = value;
                                    break;
                                }
                                // "name" is taken from any element with that local name inside the
                                // entry, whatever its parent.
                                case "sendername": 
                                case "name": {
                                    if (senderName.length()==0) {
                                        senderName = value;
                                        break;
                                    }
                                    break;
                                }
                                case "areadesc":{
                                    areaDesc = value;
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
                case XmlPullParser.END_TAG: {
                    String localName = parser.getName();
                    String lcName = localName.toLowerCase(Locale.ROOT);
                    if (lcName.equals("entry") && inEntry) {
                        // Feed entries carry no awareness level here, so the event text stands in
                        // for it. A blank severity with event "Yellow wind warning" maps to
                        // YELLOW.
                        AlertSeverity severityResult = toSeverity(severity, event);
                        if (severityResult != null && !isExpired(expires, now)) {
                            List polygons;
                            // The polygon string is parsed into one ring and wrapped as a
                            // single-element list. It is kept only with at least three points, so
                            // polygons holds at most one ring.
                            if (!StringUtil.isBlank(polygon)) {
                                ArrayList rings = new ArrayList<>();
                                for (Object ring : SingleList.of(RegionMatcher.parsePolygon(polygon))) {
                                    if (((List) ring).size() >= 3) {
                                        rings.add(ring);
                                    }
                                }
                                polygons = rings;
                            } else {
                                polygons = EmptyItems.INSTANCE;
                            }
                            // The entry becomes a single area with no EMMA ids, located only by
                            // its area name and that ring.
                            AffectedArea area = new AffectedArea(areaDesc,EmptyItems.INSTANCE, polygons);
                            if (RegionMatcher.matchesLocation(SingleList.of(area),lat,lon,nameEn,nameSr,countryCode)) {
                                // The headline falls back to the event when blank. The
                                // Serbian-side headline and description are normalized while the
                                // English-side copies stay raw, and the feed supplies no
                                // instruction or web link.
                                String mkString = TextNormalizer.normalize(StringUtil.isBlank(headline)? event:headline);
                                String str = TextNormalizer.normalize(description);
                                // Without an id, event + "-" + expires forms one, so two entries
                                // with the same event and expiry collapse into one in
                                // distinctById.
                                String id = StringUtil.isBlank(identifier)? event+"-"+expires : identifier;
                                // The event type falls back to the headline when the event is
                                // blank, and no awareness type is passed.
                                AlertPhenomenon eventType2 = toEventType("",StringUtil.isBlank(event)? headline:event);
                                String str2 = TextNormalizer.normalize(senderName);
                                MeteoalarmAlert alert = new MeteoalarmAlert(id,severityResult,eventType2, mkString, StringUtil.isBlank(headline)? event:headline,str,description,"","",TextNormalizer.normalize(areaDesc),effective,onset,expires,str2,"");
                                alerts.add(alert);
                            } else if (!StringUtil.isBlank(_linkHref)&&polygons.isEmpty()&&StringUtil.isBlank(areaDesc)) {
                                unmatched.add(_linkHref);
                            }
                        } else if (!StringUtil.isBlank(_linkHref)&&StringUtil.isBlank(severity)) {
                            unmatched.add(_linkHref);
                        }
                        // Clearing inEntry at each entry end makes tags between entries get
                        // ignored.
                        inEntry = false;
                    }
                    break;
                }
            }
            eventType = parser.next();
        }
    }

    /**
     * Joins the normalized awareness type and event with a space, then lower-cases and folds it as
     * RegionMatcher.normalize does (so "Kiša" meets "kis"). Awareness types 12 (flooding) and 13
     * (rain-flood) give FLOOD at once, ahead of the rain test. Otherwise it checks substring groups
     * in a fixed priority, an awareness code such as "3;" only at the start (so 11 is not 1). The
     * order is thunderstorm, snow/ice, wind, fog, high temperature, low temperature, rain, flood,
     * fire, coastal, avalanche, and the first group with a hit wins. "Wind and rain" gives WIND
     * because wind is checked before rain, and nothing matching gives OTHER.
     */
    public static AlertPhenomenon toEventType(String awarenessType, String event) {
        StringBuilder sb0 = new StringBuilder();
        sb0.append(TextNormalizer.normalize(awarenessType));
        sb0.append(" ");
        sb0.append(TextNormalizer.normalize(event));
        String lower = RegionMatcher.normalize(sb0.toString());
        if (lower.startsWith("12;")||lower.startsWith("13;")) return AlertPhenomenon.FLOOD;
        if (!StringUtil.contains(lower,"thunderstorm",false)&&!StringUtil.contains(lower,"grmljavin",false)&&!lower.startsWith("3;")) {
            if (StringUtil.contains(lower,"snow",false)||StringUtil.contains(lower,"ice",false)||StringUtil.contains(lower,"sneg",false)||StringUtil.contains(lower,"led",false)||lower.startsWith("2;")) {
                return AlertPhenomenon.SNOW_ICE;
            }else if(!StringUtil.contains(lower,"wind",false)&&!StringUtil.contains(lower,"vetar",false)&&!lower.startsWith("1;")){
                if (!StringUtil.contains(lower,"fog",false)&&!StringUtil.contains(lower,"magl",false)&&!lower.startsWith("4;")){
                    if (!StringUtil.contains(lower,"high-temperature",false)&&!StringUtil.contains(lower,"extreme high",false)&&!StringUtil.contains(lower,"visok",false)&&!lower.startsWith("5;")){
                        if (!StringUtil.contains(lower,"low-temperature",false)&&!StringUtil.contains(lower,"extreme low",false)&&!StringUtil.contains(lower,"nisk",false)&&!lower.startsWith("6;")){
                            if (!StringUtil.contains(lower,"rain",false)&&!StringUtil.contains(lower,"kis",false)&&!lower.startsWith("10;")){
                                if (!StringUtil.contains(lower,"flood",false)&&!StringUtil.contains(lower,"poplav",false)) {
                                    if (!StringUtil.contains(lower,"fire",false)&&!StringUtil.contains(lower,"pozar",false)) {
                                        if (StringUtil.contains(lower,"coastal",false)) {
                                            return AlertPhenomenon.COASTAL;
                                        }
                                        if (StringUtil.contains(lower,"avalanche",false)) {
                                            return AlertPhenomenon.AVALANCHE;
                                        }
                                        return AlertPhenomenon.OTHER;
                                    }else {
                                        return AlertPhenomenon.FOREST_FIRE;
                                    }
                                }else {
                                    return AlertPhenomenon.FLOOD;
                                }
                            }else {
                                return AlertPhenomenon.RAIN;
                            }
                        }else {
                            return AlertPhenomenon.LOW_TEMP;
                        }
                    }else {
                        return AlertPhenomenon.HIGH_TEMP;
                    }
                }else {
                    return AlertPhenomenon.FOG;
                }
            }else {
                return AlertPhenomenon.WIND;
            }
        }else {
            return AlertPhenomenon.THUNDERSTORM;
        }
    }

    /**
     * Joins severity and level with a space, lower-cases it, and checks the red tier first, then
     * orange, then yellow. "Severe" with a level mentioning yellow gives ORANGE, and "Moderate"
     * with a blank level gives YELLOW. Anything else, such as "Minor", gives null, which both
     * callers treat as a reason to drop the alert.
     */
    public static AlertSeverity toSeverity(String severity, String awarenessLevel) {
        String s = severity +  " " + awarenessLevel;
        String lower = s.toLowerCase(Locale.ROOT);
        if (StringUtil.contains(lower,"extreme",false)||StringUtil.contains(lower,"red",false)||StringUtil.contains(lower,"4;",false)) {
            return AlertSeverity.RED;
        }
        if (!StringUtil.contains(lower,"severe",false)&&!StringUtil.contains(lower,"orange",false)&&!StringUtil.contains(lower,"3;",false)) {
            if (StringUtil.contains(lower,"moderate",false)||StringUtil.contains(lower,"yellow",false)||StringUtil.contains(lower,"2;",false)) {
                return AlertSeverity.YELLOW;
            }
            return null;
        }
        return AlertSeverity.ORANGE;
    }

    /**
     * Walks the CAP alert's children in one pass, using flags to track the info, area, parameter
     * and geocode nesting. Each info block becomes an AlertDraft; top-level identifier, status and
     * msgType are kept separately. The parser must already sit on the alert start tag.
     */
    public static MeteoalarmAlert parseAlertXml(XmlPullParser parser, double lat, double lon, String nameEn, String nameSr, String countryCode, Instant now) throws IOException, XmlPullParserException {
        String status = "";
        String msgType = "";
        String identifier = "";
        // Drafts are kept in document order; current is non-null only between an info start tag
        // and its end tag.
        ArrayList<AlertDraft> infoDrafts = new ArrayList<>();
        AlertDraft current = null;
        boolean inArea = false;
        String areaDesc = "";
        // areaDesc, polygons and emmaIds are shared buffers, reset at each area start and turned
        // into an AffectedArea at each area end.
        ArrayList polygons = new ArrayList<>();
        ArrayList<String> emmaIds = new ArrayList<>();
        boolean inParameter = false;
        String paramName = "";
        String paramValue = "";
        boolean inGeocode = false;
        String geocodeName = "";
        String geocodeValue = "";
        int eventType = parser.next();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG: {
                    String localName = parser.getName();
                    String tag = localName.toLowerCase(Locale.ROOT);
                    // A new info start replaces current, so an info block that was never closed is
                    // not saved.
                    if (tag.equals("info")) {
                        current = new AlertDraft();
                    } else if (tag.equals("parameter") && current != null) {
                        inParameter = true;
                        paramName = paramValue = "";
                    } else if (tag.equals("area") && current != null) {
                        inArea = true;
                        areaDesc = "";
                        polygons.clear();
                        emmaIds.clear();
                    } else if (tag.equals("geocode") && inArea) {
                        inGeocode = true;
                        geocodeName = geocodeValue = "";
                    } else if (inParameter) {
                        if (tag.equals("valuename")) {
                            paramName = readText(parser);
                        } else if (tag.equals("value")) {
                            paramValue = readText(parser);
                        }
                    } else if (inGeocode) {
                        if (tag.equals("valuename")) {
                            geocodeName = readText(parser);
                        } else if (tag.equals("value")) {
                            geocodeValue = readText(parser);
                        }
                    } else if (inArea) {
                        if (tag.equals("areadesc")) {
                            areaDesc = readText(parser);
                        } else if (tag.equals("polygon")) {
                            // Rings with fewer than three points are dropped as they are read.
                            ArrayList ring = RegionMatcher.parsePolygon(readText(parser));
                            if (ring.size() >= 3) {
                                polygons.add(ring);
                            }
                        }
                    } else if (current != null) {
                        // Leaf children of info are read here; tags not listed, such as category,
                        // are read and discarded.
                        String value = readText(parser);
                        switch (tag) {
                            case "language": current.language = value;break;
                            case "event": current.event = value;break;
                            case "headline": current.headline = value;break;
                            case "description": current.description = value;break;
                            case "instruction": current.instruction = value;break;
                            case "web": current.web = value;break;
                            case "severity": current.severity = value;break;
                            case "effective": current.effective = value;break;
                            case "onset": current.onset = value;break;
                            case "expires": current.expires = value;break;
                            case "sendername": current.senderName = value;
                        }
                    } else {
                        // Outside any info block only identifier, status and msgType text is kept.
                        // The switch on the tag's hash still checks equals in each case, since
                        // different strings can share a hash.
                        String value2 = readText(parser);
                        switch (tag.hashCode()) {
                            case -1618432855: {
                                if (tag.equals("identifier")) {
                                    identifier = value2;
                                }
                                break;
                            }
                            case -892481550: {
                                if (tag.equals("status")) {
                                    status = value2;
                                }
                                break;
                            }
                            case 1344704059: {
                                if (tag.equals("msgtype")) {
                                    msgType = value2;
                                }
                                break;
                            }
                        }
                    }
                    break;
                }
                case XmlPullParser.END_TAG:{
                    String localName = parser.getName();
                    String tag = localName.toLowerCase(Locale.ROOT);
                    // On a parameter end, awareness_level and awareness_type (case-insensitive)
                    // are stored on the open info block; any other parameter name is discarded.
                    if (tag.equals("parameter") && inParameter) {
                        if (TextCompare.equalsText(paramName,"awareness_level",true)) {
                            if (current != null) {
                                current.awarenessLevel = paramValue;
                            }
                        } else if (TextCompare.equalsText(paramName,"awareness_type",true)&&current != null) {
                            current.awarenessType = paramValue;
                        }
                        inParameter = false;
                    } else if (tag.equals("geocode") && inGeocode) {
                        // Only non-blank EMMA_ID geocode values are recorded for the current area.
                        if (TextCompare.equalsText(geocodeName,"EMMA_ID",true)&&!StringUtil.isBlank(geocodeValue)) {
                            emmaIds.add(geocodeValue);
                        }
                        inGeocode = false;
                    } else if (tag.equals("area") && inArea) {
                        // The finished area is attached to the open info block; an area outside
                        // any info block is discarded.
                        if (current != null) {
                            current.areas.add(new AffectedArea(areaDesc,ListUtil.toList(emmaIds), ListUtil.toList(polygons)));
                        }
                        inArea = false;
                    } else if (tag.equals("info") && current != null) {
                        // A draft is committed only when its info end tag is seen.
                        infoDrafts.add(current);
                        current = null;
                    }
                }
            }
            eventType = parser.next();
        }
        // The same gates as the JSON path apply: a non-Actual status, a Cancel, or no info blocks
        // returns null.
        if (status.length()>0&&!status.equalsIgnoreCase("Actual")) return null;
        if (TextCompare.equalsText(msgType,"Cancel",true)||infoDrafts.isEmpty()) return null;
        AlertDraft srLatn = null;
        for (AlertDraft infoDraft : infoDrafts) {
            if (infoDraft.language.equalsIgnoreCase("sr-Latn")) {
                srLatn = infoDraft;
                break;
            }
        }
        AlertDraft sr = null;
        for (AlertDraft infoDraft : infoDrafts) {
            if (TextCompare.startsWith(infoDraft.language,"sr",true)&& !infoDraft.equals(srLatn)) {
                sr = infoDraft;
                break;
            }
        }
        AlertDraft en = null;
        for (AlertDraft infoDraft : infoDrafts) {
            if (TextCompare.startsWith(infoDraft.language,"en",true)) {
                en = infoDraft;
                break;
            }
        }
        // Language selection mirrors the JSON path: sr-Latn, then English, then the first draft.
        AlertDraft selected = srLatn!=null? srLatn:(en!=null? en:(AlertDraft) ListUtil.first(infoDrafts));
        if (isExpired(selected.expires,now)) return null;
        AlertSeverity severity = toSeverity(selected.severity,selected.awarenessLevel);
        if (severity==null) return null;
        // As in the JSON path, areas from every info block take part in the location match.
        ArrayList<AffectedArea> allAreas = new ArrayList<>();
        for (AlertDraft alertDraft : infoDrafts) {
            MutableListUtil.addAll(allAreas,alertDraft.areas);
        }
        if (!RegionMatcher.matchesLocation(allAreas,lat,lon,nameEn,nameSr,countryCode)) return null;
        String headlineSr = srLatn!=null? srLatn.headline:"";
        // The Serbian headline uses the same chain as the JSON path but adds a last fallback to
        // the selected event. Description and instruction have no such event fallback and can stay
        // blank.
        String headlineSr2 = StringUtil.isBlank(headlineSr)? sr!=null? TextNormalizer.normalize(sr.headline):"":headlineSr;
        if (StringUtil.isBlank(headlineSr2)) {
            headlineSr2 = en!=null? en.headline:"";
            if (StringUtil.isBlank(headlineSr2)) {
                headlineSr2 = selected.event;
            }
        }
        String headlineEn = en!=null? en.headline:"";
        if (StringUtil.isBlank(headlineEn)) headlineEn = headlineSr2;
        String descriptionSr = srLatn!=null? srLatn.description:"";
        String descriptionSr2 = StringUtil.isBlank(descriptionSr)? sr!=null? TextNormalizer.normalize(sr.description):"":descriptionSr;
        if (StringUtil.isBlank(descriptionSr2)) {
            descriptionSr2 = en!=null? en.description:"";
        }
        String descriptionEn = en!=null? en.description:"";
        if (StringUtil.isBlank(descriptionEn)) descriptionEn = descriptionSr2;
        String instructionSr = srLatn!=null? srLatn.instruction:"";
        String instructionSr2 = StringUtil.isBlank(instructionSr)? sr!=null? TextNormalizer.normalize(sr.instruction):"":instructionSr;
        if (StringUtil.isBlank(instructionSr2)) {
            instructionSr2 = en!=null? en.instruction:"";
        }
        String instructionEn = en!=null? en.instruction:"";
        if (StringUtil.isBlank(instructionEn)) instructionEn = instructionSr2;

        // A missing identifier is replaced by the selected event and expiry joined with "-", so
        // alerts for the same event and expiry share an id.
        if (StringUtil.isBlank(identifier)) {
            identifier = TextJoin.join(selected.event,"-", selected.expires);
        }
        AlertPhenomenon eventType2 = toEventType(selected.awarenessType,selected.event);
        // The area label is the first area of the selected draft, not of sr-Latn as in the JSON
        // path; "" when that draft has no areas.
        AffectedArea firstArea = (AffectedArea) ListUtil.firstOrNull(selected.areas);
        String firstAreaDesc = firstArea!=null? firstArea.areaDesc:null;
        MeteoalarmAlert alert = new MeteoalarmAlert(identifier,severity,eventType2,headlineSr2,headlineEn,descriptionSr2,descriptionEn,instructionSr2,instructionEn, TextNormalizer.normalize(firstAreaDesc==null? "":firstAreaDesc)
                ,selected.effective,selected.onset,selected.expires,TextNormalizer.normalize(selected.senderName),selected.web);
        return alert;
    }

    // Collects the text and CDATA that follow the current start tag.
    public static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Stops at the first event that is neither text nor CDATA, usually the element's end tag
        // or a nested start tag, and leaves the parser there. Pieces are concatenated and trimmed
        // once, so " Storm " followed by a CDATA "warning" gives "Storm warning".
        StringBuilder sb0 = new StringBuilder();
        int eventType = parser.next();
        while (eventType==XmlPullParser.TEXT || eventType==XmlPullParser.CDSECT) {
            String txt = parser.getText();
            if (txt==null) {
                txt = "";
            }
            sb0.append(txt);
            eventType = parser.next();
        }
        return StringUtil.trim(sb0.toString()).toString();
    }

    public static List distinctById(List alerts) {
        // HashSet.add returns false for an identifier already seen, so the first alert with each
        // id in input order is kept and later ones are dropped.
        HashSet<String> seen = new HashSet<>();
        ArrayList<MeteoalarmAlert> list = new ArrayList<>();
        for (Object o:alerts) {
            if (seen.add(((MeteoalarmAlert)o).identifier)) {
                list.add((MeteoalarmAlert)o);
            }
        }
        // The de-duplicated list is then ordered with a comparator built from the selector, and
        // the sorted list is returned.
        AlertSortSelector li = new AlertSortSelector((byte) 13);
        return ListUtil.sortedWith(list,new SelectorComparator(li,(byte) 0));
    }

    /**
     * Returns "" for a missing key or a JSON null, otherwise the primitive's trimmed content.
     * Numbers and booleans come back as text, so 5 gives "5" and callers never need a null check.
     */
    public static String getJsonString(JsonObject obj, String key) {
        JsonElement el = obj.get(key);
        if (el!=null) {
            JsonPrimitive primitive = JsonElements.asJsonPrimitive(el);
            String result = primitive instanceof JsonNull? null:primitive.getContent();
            if (result !=null) {
                return StringUtil.trim(result).toString();
            }
        }
        return "";
    }

    /**
     * Built once when the class loads and shared by every JSON parse; the configuration argument
     * is passed as is.
     */
    public static final ConfiguredJson parserJson = JsonFactory.buildJson(new JsonSetup((byte) 21));
}
