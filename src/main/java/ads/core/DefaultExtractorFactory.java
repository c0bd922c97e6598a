/*
 * Builds, for a Uri and a map of string lists, an ordered array of Extractor instances for a
 * caller to try in turn. resolve first ranks the type matched from the first value stored under
 * one key in the map, then the type matched from the ending of the Uri's last path segment, then
 * every remaining type in extractorOrder. Each type number is turned into new instances by
 * addExtractor, and type 8 yields two. The static initializer sets extensionConstructor once at
 * class load, and when it is set, type 4 builds its extractor through it instead of FlacExtractor.
 */
package ads.core;

import android.net.Uri;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * resolve is synchronized, so concurrent callers build their arrays one at a time; the only state
 * the class shares is the static constructor fixed at class load.
 */
public final class DefaultExtractorFactory implements UriResolver {
    // The types tried when neither the content type nor the file name tells, in addExtractor's order (13 adds none).
    public static final int[] extractorOrder = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14};
    /**
     * Null unless the optional class was found and its check returned true, in which case type 4
     * instances come from this int constructor.
     */
    public static final Constructor<? extends Extractor> extensionConstructor;

    /**
     * Appends the extractor or extractors for one type number; type 8 appends two, while 13 or any
     * number outside 0 to 14 appends nothing, so resolve can pass values without checking them
     * first.
     */
    public static final void addExtractor(int i, List<Extractor> list) {
        switch (i) {
            case 0:
                list.add(new Ac3Extractor());
                return;
            case 1:
                list.add(new Ac4Extractor());
                return;
            case 2:
                list.add(new AdtsExtractor(0));
                return;
            case 3:
                list.add(new AmrParser());
                return;
            case 4:
                Constructor constructor = extensionConstructor;
                if (constructor != null) {
                    try {
                        // Passes 0 as the single int argument the constructor was looked up with;
                        // any reflective failure, including one thrown by the constructor itself,
                        // is rethrown unchecked, so resolve fails instead of returning an array
                        // without this type.
                        list.add((Extractor) constructor.newInstance(new Object[]{Integer.valueOf(0)}));
                        return;
                    } catch (Exception e) {
                        throw new IllegalStateException(StringTable.StringDecoder.decode("", ""), e);
                    }
                } else {
                    list.add(new FlacExtractor(0));
                    return;
                }
            case 5:
                list.add(new com.google.android.gms.internal.ads.O00088_2());
                return;
            case 6:
                list.add(new com.google.android.gms.internal.ads.u3007O8_2(0));
                return;
            case 7:
                list.add(new Mp3Extractor(0));
                return;
            case 8:
                list.add(new FragmentedMp4Extractor(0));
                list.add(new Mp4Extractor(0));
                return;
            case 9:
                list.add(new com.google.android.gms.internal.ads.u3007oO_2());
                return;
            case 10:
                list.add(new PsExtractor());
                return;
            case 11:
                list.add(new TsExtractor(1, 0, 112800));
                return;
            case 12:
                list.add(new WavExtractor());
                return;
            case 14:
                list.add(new JpegExtractor());
                return;
            default:
                return;
        }
    }

    @Override
    public final synchronized Extractor[] resolve(Uri uri, Map map) {
        // Each type in extractorOrder is added exactly once, through i4, i3 or the loop below, so
        // a call that does not throw returns 15 extractors (type 8 gives two); only their order
        // depends on the request, and the list grows past this initial capacity.
        List<Extractor> list2 = new ArrayList<>(14);
        // Only the first value of the list under this key is used; a missing or empty list leaves
        // str null and skips the content-type step.
        List list3 = (List) map.get(StringTable.StringDecoder.decode("", ""));
        String str = null;
        if (list3 != null && !list3.isEmpty()) {
            str = (String) list3.get(0);
        }
        // i3 keeps 10 only when the name ends with one of the four endings in the negated test
        // below; every other outcome of that chain overwrites it.
        int i3 = 10;
        // -1 means the content type gave no type; it stays so when str is null or matches none of
        // the known strings.
        int i4 = -1;
        // type picked from the declared content type
        if (str != null) {
            String normalized = StringNormalizer.normalize(str);
            // 65535 matches no case of the second switch, so an unrecognised string leaves i4 at
            // -1.
            char c = 65535;
            // The hash narrows the match to one candidate, and each equals call rejects a
            // different string that happens to share that hash.
            switch (normalized.hashCode()) {
                case -2123537834:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 2;
                        break;
                    }
                    break;
                case -1662384011:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 19;
                        break;
                    }
                    break;
                case -1662384007:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 20;
                        break;
                    }
                    break;
                case -1662095187:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 11;
                        break;
                    }
                    break;
                case -1606874997:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 6;
                        break;
                    }
                    break;
                case -1487394660:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 23;
                        break;
                    }
                    break;
                case -1248337486:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 17;
                        break;
                    }
                    break;
                case -1004728940:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 22;
                        break;
                    }
                    break;
                case -387023398:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 10;
                        break;
                    }
                    break;
                case -43467528:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 13;
                        break;
                    }
                    break;
                case 13915911:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 8;
                        break;
                    }
                    break;
                case 187078296:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 0;
                        break;
                    }
                    break;
                case 187078297:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 3;
                        break;
                    }
                    break;
                case 187078669:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 4;
                        break;
                    }
                    break;
                case 187090232:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 16;
                        break;
                    }
                    break;
                case 187091926:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 18;
                        break;
                    }
                    break;
                case 187099443:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 21;
                        break;
                    }
                    break;
                case 1331848029:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 15;
                        break;
                    }
                    break;
                case 1503095341:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 5;
                        break;
                    }
                    break;
                case 1504578661:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 1;
                        break;
                    }
                    break;
                case 1504619009:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 7;
                        break;
                    }
                    break;
                case 1504831518:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 14;
                        break;
                    }
                    break;
                case 1505118770:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 12;
                        break;
                    }
                    break;
                case 2039520277:
                    if (normalized.equals(StringTable.StringDecoder.decode("", ""))) {
                        c = 9;
                        break;
                    }
                    break;
            }
            // Several strings share a type: c 0 to 2 give 0, 4 to 6 give 3, 9 to 13 give 6 and 15
            // to 17 give 8. c 22 gives 13, for which addExtractor adds nothing, so no extractor is
            // put first.
            switch (c) {
                case 0:
                case 1:
                case 2:
                    i4 = 0;
                    break;
                case 3:
                    i4 = 1;
                    break;
                case 4:
                case 5:
                case 6:
                    i4 = 3;
                    break;
                case 7:
                    i4 = 4;
                    break;
                case 8:
                    i4 = 5;
                    break;
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    i4 = 6;
                    break;
                case 14:
                    i4 = 7;
                    break;
                case 15:
                case 16:
                case 17:
                    i4 = 8;
                    break;
                case 18:
                    i4 = 9;
                    break;
                case 19:
                    i4 = 10;
                    break;
                case 20:
                    i4 = 11;
                    break;
                case 21:
                    i4 = 12;
                    break;
                case 22:
                    i4 = 13;
                    break;
                case 23:
                    i4 = 14;
                    break;
            }
        }
        if (i4 != -1) {
            // Added first, so the content type's match leads the array, ahead of the file name's.
            addExtractor(i4, list2);
        }
        // type picked from the file name's ending
        String lastPathSegment = uri.getLastPathSegment();
        // A Uri without a last path segment gives -1, so only the content type and the fixed order
        // count.
        if (lastPathSegment != null) {
            if (lastPathSegment.endsWith(StringTable.StringDecoder.decode("", "")) || lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))) {
                i3 = 0;
            } else if (lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))) {
                i3 = 1;
            } else if (lastPathSegment.endsWith(StringTable.StringDecoder.decode("", "")) || lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))) {
                i3 = 2;
            } else if (lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))) {
                i3 = 3;
            } else if (lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))) {
                i3 = 4;
            } else if (lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))) {
                i3 = 5;
            } else if (lastPathSegment.startsWith(StringTable.StringDecoder.decode("", ""), lastPathSegment.length() - 4) || lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))) {
                i3 = 6;
            } else if (lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))) {
                i3 = 7;
            } else if (lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))
                    || lastPathSegment.startsWith(StringTable.StringDecoder.decode("", ""), lastPathSegment.length() - 4)
                    || lastPathSegment.startsWith(StringTable.StringDecoder.decode("", ""), lastPathSegment.length() - 5)
                    || lastPathSegment.startsWith(StringTable.StringDecoder.decode("", ""), lastPathSegment.length() - 5)) {
                i3 = 8;
            } else if (lastPathSegment.startsWith(StringTable.StringDecoder.decode("", ""), lastPathSegment.length() - 4) || lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))) {
                i3 = 9;
            } else if (!lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))
                    && !lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))
                    && !lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))
                    && !lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))) {
                if (lastPathSegment.endsWith(StringTable.StringDecoder.decode("", "")) || lastPathSegment.startsWith(StringTable.StringDecoder.decode("", ""), lastPathSegment.length() - 4)) {
                    i3 = 11;
                } else if (lastPathSegment.endsWith(StringTable.StringDecoder.decode("", "")) || lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))) {
                    i3 = 12;
                } else if (lastPathSegment.endsWith(StringTable.StringDecoder.decode("", "")) || lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))) {
                    i3 = 13;
                } else if (lastPathSegment.endsWith(StringTable.StringDecoder.decode("", "")) || lastPathSegment.endsWith(StringTable.StringDecoder.decode("", ""))) {
                    i3 = 14;
                } else {
                    // No known ending, so -1 keeps the file name from placing anything ahead of
                    // the fixed order.
                    i3 = -1;
                }
            }
        } else {
            i3 = -1;
        }
        // Skipping i3 when it equals i4 stops a type from being added twice; when the content type
        // and the file name both give 7, Mp3Extractor is added once, at the front.
        if (i3 != -1 && i3 != i4) {
            addExtractor(i3, list2);
        }
        int[] order = extractorOrder;
        // The bound 14 is the length of extractorOrder and must change with it. Types already
        // placed are skipped: for i4 = 8 and i3 = 0 the array starts FragmentedMp4Extractor,
        // Mp4Extractor, Ac3Extractor, then follows the order from 1 onward without 8.
        for (int i = 0; i < 14; i++) {
            int i9 = order[i];
            if (i9 != i4 && i9 != i3) {
                addExtractor(i9, list2);
            }
        }
        return list2.toArray(new Extractor[list2.size()]);
    }

    static {
        Constructor constructor = null;
        try {
            // Calls a static no-argument method on one named class and looks up another class's
            // int constructor only when that call returns Boolean.TRUE. asSubclass makes a class
            // that is not an Extractor fail here rather than at newInstance.
            if (Boolean.TRUE.equals(Class.forName(StringTable.StringDecoder.decode("", "")).getMethod(StringTable.StringDecoder.decode("", ""), new Class[0]).invoke(null, new Object[0]))) {
                constructor = Class.forName(StringTable.StringDecoder.decode("", "")).asSubclass(Extractor.class).getConstructor(new Class[]{Integer.TYPE});
            }
        } catch (ClassNotFoundException e) {
            // optional class is not bundled
        } catch (Exception e2) {
            // A missing class leaves the constructor null, but any other reflective failure is
            // rethrown, and that makes initialisation of this class fail.
            throw new RuntimeException(StringTable.StringDecoder.decode("", ""), e2);
        }
        // Assigned after the try, so the final field receives exactly one value on every path that
        // does not throw.
        extensionConstructor = constructor;
    }
}
