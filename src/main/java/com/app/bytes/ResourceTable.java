package com.app.bytes;

import com.github.io.ByteDecoder;
import com.github.io.Murmur3Hash;

/**
 * 字符串资源表：按哈希在内置字节表中查找文本
 */
public class ResourceTable {

    private static int cursor = 1;
    private static int phase;
    static final byte[] data;

    // 解码内置的字节表
    static {
        try {
            byte[] raw = new byte[2785];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, raw, 0, 2785);
            data = (byte[]) ByteDecoder.decode(new Object[]{raw}, 1955097444, -1955097444, (int) System.currentTimeMillis());
            int current = cursor;
            phase = (((current | 0x77) << 1) - (current ^ 0x77)) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Object sliceOf(Object[] args) {
        int hash = ((Number) args[0]).intValue();
        phase = (cursor + 73) % 128;
        int code = ((Integer) dispatch(new Object[]{hash}, 1570506291, -1570506291, hash)).intValue();
        if (code == 0) {
            int current = cursor;
            int doubled = (current | 5) << 1;
            int negated = -(current ^ 5);
            int next = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            phase = next;
            cursor = ((next ^ 0x5c) + ((next & 0x5c) << 1) - 1) % 128;
            return null;
        }
        // 编码高位为偏移，低 5 位为长度
        ByteString slice = new ByteString(data, code >> 5, code & 0x1f);
        int state = phase;
        int common = state & 0x61;
        int doubled = (state ^ 0x61 | common) << 1;
        int negated = -((state | 0x61) & ~common);
        int sum = (doubled & negated) + (negated | doubled);
        cursor = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return slice;
    }

    private static int codeOf(int hash) {
        return ((Integer) dispatch(new Object[]{hash}, 1570506291, -1570506291, hash)).intValue();
    }

    public static int hashOf(CharSequence sequence) {
        return ((Integer) dispatch(new Object[]{sequence}, 1845987054, -1845987050, (int) System.currentTimeMillis()))
                .intValue();
    }

    // 按两个键的组合分派到具体实现
    public static Object dispatch(Object[] args, int keyA, int keyB, int salt) {
        int zero = 0;
        int notA = ~keyA;
        int notB = ~keyB;
        int route = keyA * 70 + keyB * -68 + (~(notA | notB | salt) | ~(keyA | keyB | salt)) * 69
                + (~(keyB | salt) | (~(notA | salt) | ~(notA | keyB))) * -69 + ~(keyA | notB) * 69;
        if (route != 1) {
            if (route != 2) {
                if (route != 3) {
                    if (route != 4) {
                        return codeFor(args);
                    }
                    return hashFor(args);
                }
                return textOf(args);
            }
            // 仅当字符串与表中内容一致时返回其哈希
            CharSequence sequence = (CharSequence) args[0];
            int current = cursor;
            phase = (current + 47) % 128;
            if (sequence == null) {
                phase = ((current ^ 0x6b) + ((current & 0x6b) << 1)) % 128;
                return 0;
            }
            int hash = ((Integer) Murmur3Hash.hash(new Object[]{sequence}, 223722297, -223722297,
                    (int) System.currentTimeMillis())).intValue();
            int code = ((Integer) dispatch(new Object[]{hash}, 1570506291, -1570506291, hash)).intValue();
            if (code == 0) {
                int state = phase;
                int mixed = ((state | 0x72) << 1) - (state ^ 0x72);
                phase = ((cursor = (~mixed + (mixed << 1)) % 128) + 49) % 128;
                return 0;
            }
            int length = code & 0x1f;
            if (sequence.length() != length) {
                int latest = cursor;
                phase = ((latest & ~0x33 | ~latest & 0x33) + ((latest & 0x33) << 1)) % 128;
                phase = (((latest | 0x3d) << 1) - ~-(~latest & 0x3d | latest & ~0x3d) - 1) % 128;
                return 0;
            }
            int offset = code >> 5;
            int latest = cursor;
            int common = latest & 0x51;
            int either = latest | 0x51;
            phase = ((common & either) + (either | common)) % 128;
            int index = 0;
            while (index < length) {
                int loopState = cursor;
                int low = loopState & 0x1d;
                int high = loopState ^ 0x1d | low;
                phase = (((low | high) << 1) - (high ^ low)) % 128;
                if (sequence.charAt(index) != data[offset]) {
                    int state = phase;
                    int mixed = ((state | 0x4f) << 1) - ~-(state & ~0x4f | ~state & 0x4f) - 1;
                    cursor = mixed % 128;
                    int result = mixed % 2 == 0 ? 1 : zero;
                    int lowBits = state & 7;
                    int highBits = state ^ 7 | lowBits;
                    cursor = ((lowBits ^ highBits) + ((highBits & lowBits) << 1)) % 128;
                    return result;
                }
                int flipped = index ^ 1;
                int doubled = (index & 1 | flipped) << 1;
                int negated = -flipped;
                index = ((doubled | negated) << 1) - (doubled ^ negated);
                int toggled = offset & ~1 | ~offset & 1;
                int carry = (offset & 1) << 1;
                offset = (carry | toggled) + (toggled & carry);
                int tail = phase;
                int shared = tail & 0x61;
                int merged = tail ^ 0x61 | shared;
                cursor = ((shared & merged) + (merged | shared)) % 128;
            }
            int finalState = phase;
            int doubled = (finalState ^ 0x53 | finalState & 0x53) << 1;
            int negated = -(~finalState & 0x53 | finalState & ~0x53);
            cursor = ((doubled & negated) + (negated | doubled)) % 128;
            return hash;
        }
        return sliceOf(args);
    }

    private static Object textOf(Object[] args) {
        int hash = ((Number) args[0]).intValue();
        int current = cursor;
        phase = (((current | 0x63) << 1) - (current ^ 0x63)) % 128;
        ByteString slice = (ByteString) dispatch(new Object[]{hash}, 1745517819, -1745517818, hash);
        if (slice == null) {
            int state = phase;
            int common = state & 0x19;
            int either = -(-(state ^ 0x19 | common));
            int sum = ((common | either) << 1) - (either ^ common);
            cursor = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return null;
        }
        String text = slice.toString();
        int latest = cursor;
        int common = latest & 0x1d;
        int rest = (latest | 0x1d) & ~common;
        int doubled = common << 1;
        int sum = (rest & doubled) + (doubled | rest);
        phase = sum % 128;
        if (sum % 2 != 0) {
            int trap = 91 / 0;
        }
        return text;
    }

    public static String text(int hash) {
        return (String) dispatch(new Object[]{hash}, 4186275, -4186272, hash);
    }

    public static int knownHash(CharSequence sequence) {
        return ((Integer) dispatch(new Object[]{sequence}, 259032437, -259032435, (int) System.currentTimeMillis())).intValue();
    }

    public static ByteString slice(int hash) {
        return (ByteString) dispatch(new Object[]{hash}, 1745517819, -1745517818, hash);
    }

    // 将字符串哈希映射为编码：高位为偏移，低 5 位为长度；未知哈希返回 0
    private static Object codeFor(Object[] args) {
        int hash = ((Number) args[0]).intValue();
        int state = phase;
        int common = state & 0x19;
        int either = -(-(state ^ 0x19 | common));
        int mixed = ((common | either) << 1) - (common ^ either);
        int next = mixed % 128;
        cursor = next;
        code10826:
        {
            code109479:
            {
                code110403:
                {
                    code82787:
                    {
                        code2630:
                        {
                            code96739:
                            {
                                code33678:
                                {
                                    code83203:
                                    {
                                        code36199:
                                        {
                                            code95427:
                                            {
                                                code1766:
                                                {
                                                    code4742:
                                                    {
                                                        if (mixed % 2 == 0) {
                                                            int trap = 3 / 0;
                                                            switch (hash) {
                                                                case -2142010166:
                                                                    return 51338;
                                                                case -2130450059:
                                                                    return 95043;
                                                                case -2124013896:
                                                                    return 105194;
                                                                case -2123970542:
                                                                    return 91602;
                                                                case -2120557579:
                                                                    return 79248;
                                                                case -2108870610:
                                                                    return 33571;
                                                                case -2096993864:
                                                                    return 8107;
                                                                case -2058513491:
                                                                    return 10436;
                                                                case -2058386521:
                                                                    return 85521;
                                                                case -2044574726:
                                                                    return 105699;
                                                                case -2043783707:
                                                                    return 87955;
                                                                case -2043517350:
                                                                    return 103907;
                                                                case -2032365346:
                                                                    return 86947;
                                                                case -2029929289:
                                                                    return 117123;
                                                                case -2023482956:
                                                                    return 100995;
                                                                case -2021355022:
                                                                    return 31031;
                                                                case -2002770656:
                                                                    return 17771;
                                                                case -1996207592:
                                                                    return 38717;
                                                                case -1984318407:
                                                                    return 4359;
                                                                case -1975203152:
                                                                    return 99587;
                                                                case -1972685007:
                                                                    return 115395;
                                                                case -1963706364:
                                                                    return 90915;
                                                                case -1960413959:
                                                                    return 22182;
                                                                case -1953198508:
                                                                    return 115299;
                                                                case -1942502812:
                                                                    return 29637;
                                                                case -1941789910:
                                                                    return 103619;
                                                                case -1939564904:
                                                                    return 33320;
                                                                case -1937911219:
                                                                    return 43781;
                                                                case -1932010902:
                                                                    return 110700;
                                                                case -1899826270:
                                                                    return 62795;
                                                                case -1899276770:
                                                                    return 115491;
                                                                case -1892543456:
                                                                    return 98531;
                                                                case -1892338828:
                                                                    return 43218;
                                                                case -1870635800:
                                                                    return 55847;
                                                                case -1856229223:
                                                                    return 98339;
                                                                case -1847213418:
                                                                    return 95747;
                                                                case -1842058026:
                                                                    return 68781;
                                                                case -1835280117:
                                                                    return 87331;
                                                                case -1821768452:
                                                                    return 56070;
                                                                case -1801964169:
                                                                    return 49992;
                                                                case -1785033252:
                                                                    return 21032;
                                                                case -1777072684:
                                                                    return 43945;
                                                                case -1771689271:
                                                                    return 99107;
                                                                case -1767945312:
                                                                    return 112035;
                                                                case -1762278983:
                                                                    return 113283;
                                                                case -1738333136:
                                                                    return 13836;
                                                                case -1737061407:
                                                                    return 3458;
                                                                case -1717167407:
                                                                    return 2835;
                                                                case -1714243554:
                                                                    return 5072;
                                                                case -1700038032:
                                                                    return 33126;
                                                                case -1688289974:
                                                                    return 53100;
                                                                case -1678800811:
                                                                    return 88743;
                                                                case -1670212400:
                                                                    return 39646;
                                                                case -1670060188:
                                                                    return 116073;
                                                                case -1665859945:
                                                                    return 112131;
                                                                case -1645865592:
                                                                    return 96163;
                                                                case -1624715654:
                                                                    return 49674;
                                                                case -1620349776:
                                                                    return 103811;
                                                                case -1594696126:
                                                                    return 76656;
                                                                case -1577042714:
                                                                    return 83847;
                                                                case -1567476176:
                                                                    return 21297;
                                                                case -1563803460:
                                                                    return 32708;
                                                                case -1561499504:
                                                                    return 15109;
                                                                case -1541263599:
                                                                    return 104211;
                                                                case -1513492675:
                                                                    return 99522;
                                                                case -1509919542:
                                                                    state += 45;
                                                                    cursor = state % 128;
                                                                    return 14442;
                                                                case -1507981412:
                                                                    return 18475;
                                                                case -1490256623:
                                                                    return 101283;
                                                                case -1475313930:
                                                                    return 81093;
                                                                case -1473196523:
                                                                    return 94947;
                                                                case -1469015996:
                                                                    return 89801;
                                                                case -1449824703:
                                                                    return 107237;
                                                                case -1442119401:
                                                                    return 135;
                                                                case -1434880225:
                                                                    return 66288;
                                                                case -1431042238:
                                                                    return 19622;
                                                                case -1426611283:
                                                                    return 99011;
                                                                case -1408952976:
                                                                    return 93667;
                                                                case -1383363011:
                                                                    return 58513;
                                                                case -1375080544:
                                                                    return 100163;
                                                                case -1348783053:
                                                                    return 64586;
                                                                case -1344709797:
                                                                    return 610;
                                                                case -1343708555:
                                                                    return 32739;
                                                                case -1334210135:
                                                                    return 20007;
                                                                case -1322034070:
                                                                    return 113763;
                                                                case -1321514573:
                                                                    return 113955;
                                                                case -1318051521:
                                                                    return 49005;
                                                                case -1310221637:
                                                                    return 50346;
                                                                case -1304512209:
                                                                    return 91107;
                                                                case -1292809058:
                                                                    return 105795;
                                                                case -1291407129:
                                                                    return 98147;
                                                                case -1284705985:
                                                                    return 617;
                                                                case -1283074230:
                                                                    return 104003;
                                                                case -1264435050:
                                                                    return 116455;
                                                                case -1261995068:
                                                                    return 81258;
                                                                case -1255465777:
                                                                    return 106499;
                                                                case -1237253360:
                                                                    return 101667;
                                                                case -1229803959:
                                                                    return 99203;
                                                                case -1229043436:
                                                                    return 113571;
                                                                case -1218847687:
                                                                    return 71407;
                                                                case -1218677585:
                                                                    return 73768;
                                                                case -1212267866:
                                                                    return 97379;
                                                                case -1202768635:
                                                                    return 112227;
                                                                case -1189656475:
                                                                    return 101475;
                                                                case -1171644634:
                                                                    return 10153;
                                                                case -1163631871:
                                                                    return 45300;
                                                                case -1154673045:
                                                                    return 59859;
                                                                case -1147502842:
                                                                    return 96357;
                                                                case -1136758695:
                                                                    return 37204;
                                                                case -1127092662:
                                                                    return 94243;
                                                                case -1126564168:
                                                                    return 17067;
                                                                case -1120941908:
                                                                    return 79768;
                                                                case -1116436577:
                                                                    return 79765;
                                                                case -1107683166:
                                                                    break code10826;
                                                                case -1100855371:
                                                                    return 14215;
                                                                case -1097587730:
                                                                    return 101982;
                                                                case -1097148395:
                                                                    return 87235;
                                                                case -1091979298:
                                                                    return 73512;
                                                                case -1089128888:
                                                                    return 118222;
                                                                case -1063607986:
                                                                    return 115587;
                                                                case -1063055913:
                                                                    return 62474;
                                                                case -1048270903:
                                                                    return 94534;
                                                                case -1045393655:
                                                                    return 85039;
                                                                case -1041148776:
                                                                    return 24486;
                                                                case -1040369234:
                                                                    return 51656;
                                                                case -1030947610:
                                                                    break code109479;
                                                                case -1021038554:
                                                                    return 42346;
                                                                case -1004478178:
                                                                    return 9072;
                                                                case -993875253:
                                                                    return 74405;
                                                                case -982512956:
                                                                    return 53485;
                                                                case -979784159:
                                                                    return 81797;
                                                                case -978218601:
                                                                    return 103241;
                                                                case -977804720:
                                                                    break code110403;
                                                                case -970674652:
                                                                    return 10692;
                                                                case -968589250:
                                                                    return 91844;
                                                                case -954058844:
                                                                    return 117411;
                                                                case -933663982:
                                                                    return 57547;
                                                                case -929418282:
                                                                    return 100803;
                                                                case -920721146:
                                                                    return 90946;
                                                                case -917062287:
                                                                    return 40772;
                                                                case -911637468:
                                                                    return 110019;
                                                                case -908710103:
                                                                    return 25040;
                                                                case -905794135:
                                                                    return 48070;
                                                                case -901712024:
                                                                    return 12937;
                                                                case -900543307:
                                                                    phase = ((next & 0x6f) + (next | 0x6f)) % 128;
                                                                    return 14758;
                                                                case -898327276:
                                                                    return 91299;
                                                                case -876365997:
                                                                    return 93571;
                                                                case -871806397:
                                                                    return 90371;
                                                                case -865946139:
                                                                    return 55024;
                                                                case -860793985:
                                                                    return 36812;
                                                                case -842096717:
                                                                    return 74928;
                                                                case -821093299:
                                                                    return 102916;
                                                                case -786393671:
                                                                    return 56429;
                                                                case -752368150:
                                                                    return 52326;
                                                                case -730744740:
                                                                    return 2531;
                                                                case -725869738:
                                                                    return 3431;
                                                                case -725775283:
                                                                    return 4;
                                                                case -719034886:
                                                                    return 45941;
                                                                case -695094921:
                                                                    return 87043;
                                                                case -692905836:
                                                                    return 117827;
                                                                case -677085438:
                                                                    return 104899;
                                                                case -664146255:
                                                                    return 117923;
                                                                case -653705362:
                                                                    return 1765;
                                                                case -653455188:
                                                                    state += 121;
                                                                    cursor = state % 128;
                                                                    return 70896;
                                                                case -649436324:
                                                                    break code82787;
                                                                case -633466521:
                                                                    return 95527;
                                                                case -628479181:
                                                                    return 20006;
                                                                case -626163561:
                                                                    return 65732;
                                                                case -625913420:
                                                                    return 1970;
                                                                case -620188187:
                                                                    return 18123;
                                                                case -617910646:
                                                                    return 24803;
                                                                case -615517421:
                                                                    return 97314;
                                                                case -609270800:
                                                                    return 34500;
                                                                case -601087831:
                                                                    return 100707;
                                                                case -589324760:
                                                                    return 91011;
                                                                case -574108763:
                                                                    return 74028;
                                                                case -573126334:
                                                                    return 109379;
                                                                case -564090374:
                                                                    return 54726;
                                                                case -559333049:
                                                                    return 104099;
                                                                case -557666404:
                                                                    return 59045;
                                                                case -546673880:
                                                                    return 106276;
                                                                case -544304585:
                                                                    break code2630;
                                                                case -543904578:
                                                                    return 36428;
                                                                case -539366104:
                                                                    return 37851;
                                                                case -536087864:
                                                                    return 71888;
                                                                case -530996098:
                                                                    return 90819;
                                                                case -527547821:
                                                                    return 13475;
                                                                case -521546338:
                                                                    return 51911;
                                                                case -521028949:
                                                                    return 68334;
                                                                case -520715992:
                                                                    return 54633;
                                                                case -516270379:
                                                                    return 101379;
                                                                case -504842826:
                                                                    return 84559;
                                                                case -498050612:
                                                                    break code96739;
                                                                case -463179689:
                                                                    return 39010;
                                                                case -456707081:
                                                                    return 22396;
                                                                case -455520439:
                                                                    return 63607;
                                                                case -454639353:
                                                                    return 114065;
                                                                case -450685269:
                                                                    return 32131;
                                                                case -450422450:
                                                                    return 98435;
                                                                case -400458324:
                                                                    return 87139;
                                                                case -394861811:
                                                                    return 72391;
                                                                case -379892667:
                                                                    return 87941;
                                                                case -372721026:
                                                                    return 64903;
                                                                case -371930118:
                                                                    return 116362;
                                                                case -369908451:
                                                                    return 56522;
                                                                case -362932159:
                                                                    return 7237;
                                                                case -343225932:
                                                                    return 104803;
                                                                case -335348587:
                                                                    return 29288;
                                                                case -334689527:
                                                                    return 96259;
                                                                case -332908308:
                                                                    return 35013;
                                                                case -323542010:
                                                                    return 113667;
                                                                case -322744194:
                                                                    return 74571;
                                                                case -321705280:
                                                                    return 73318;
                                                                case -306631723:
                                                                    return 89475;
                                                                case -300897448:
                                                                    return 100357;
                                                                case -296786764:
                                                                    return 93091;
                                                                case -286346209:
                                                                    return 115683;
                                                                case -286004410:
                                                                    return 57288;
                                                                case -270556199:
                                                                    return 42341;
                                                                case -269618196:
                                                                    return 82437;
                                                                case -268331856:
                                                                    return 94435;
                                                                case -267881488:
                                                                    return 60611;
                                                                case -254589143:
                                                                    return 96519;
                                                                case -247174460:
                                                                    return 87843;
                                                                case -245350191:
                                                                    return 74404;
                                                                case -239808599:
                                                                    return 113091;
                                                                case -238862251:
                                                                    return 111683;
                                                                case -232641414:
                                                                    return 77255;
                                                                case -231968504:
                                                                    return 12460;
                                                                case -227449525:
                                                                    return 34630;
                                                                case -224428960:
                                                                    return 93859;
                                                                case -223017166:
                                                                    return 92995;
                                                                case -221915691:
                                                                    return 50851;
                                                                case -201942933:
                                                                    return 108787;
                                                                case -192259896:
                                                                    return 70477;
                                                                case -176568662:
                                                                    return 110115;
                                                                case -162311428:
                                                                    return 61937;
                                                                case -162253460:
                                                                    return 63147;
                                                                case -157939280:
                                                                    return 117027;
                                                                case -152138529:
                                                                    return 115203;
                                                                case -149100262:
                                                                    return 31971;
                                                                case -146248045:
                                                                    return 100259;
                                                                case -137569458:
                                                                    return 83210;
                                                                case -128748657:
                                                                    return 91491;
                                                                case -104180717:
                                                                    return 106179;
                                                                case -104009705:
                                                                    return 93763;
                                                                case -98055117:
                                                                    return 53911;
                                                                case -90541671:
                                                                    return 99395;
                                                                case -90481395:
                                                                    return 11154;
                                                                case -78921761:
                                                                    return 97827;
                                                                case -78098436:
                                                                    return 111463;
                                                                case -77165717:
                                                                    return 17419;
                                                                case -75199368:
                                                                    return 96844;
                                                                case -44367831:
                                                                    return 105507;
                                                                case -35972143:
                                                                    return 48644;
                                                                case -25116296:
                                                                    return 67065;
                                                                case -1244227:
                                                                    return 95940;
                                                                case 3191576:
                                                                    return 15269;
                                                                case 34367628:
                                                                    return 100899;
                                                                case 50957744:
                                                                    return 107401;
                                                                case 51890776:
                                                                    return 106403;
                                                                case 58439862:
                                                                    return 99875;
                                                                case 67370663:
                                                                    return 105411;
                                                                case 68653346:
                                                                    return 48260;
                                                                case 72070537:
                                                                    return 42119;
                                                                case 76462887:
                                                                    return 60710;
                                                                case 80999923:
                                                                    break code33678;
                                                                case 82130697:
                                                                    break code83203;
                                                                case 85745401:
                                                                    return 90467;
                                                                case 89228382:
                                                                    return 89063;
                                                                case 99263613:
                                                                    return 52649;
                                                                case 107748601:
                                                                    return 59207;
                                                                case 116854575:
                                                                    return 31973;
                                                                case 120924872:
                                                                    return 61034;
                                                                case 141769820:
                                                                    return 99491;
                                                                case 143311391:
                                                                    return 111363;
                                                                case 147840285:
                                                                    return 24490;
                                                                case 152854851:
                                                                    return 3778;
                                                                case 156467237:
                                                                    return 9577;
                                                                case 157565157:
                                                                    return 93187;
                                                                case 158590211:
                                                                    return 50853;
                                                                case 180081397:
                                                                    return 91203;
                                                                case 180436919:
                                                                    return 9865;
                                                                case 184705606:
                                                                    return 111781;
                                                                case 184899412:
                                                                    return 110211;
                                                                case 190839516:
                                                                    return 12045;
                                                                case 205594011:
                                                                    return 99747;
                                                                case 205909578:
                                                                    return 117315;
                                                                case 209647491:
                                                                    return 101315;
                                                                case 222380868:
                                                                    return 112995;
                                                                case 229534020:
                                                                    return 108427;
                                                                case 229536692:
                                                                    return 88643;
                                                                case 238523902:
                                                                    return 103523;
                                                                case 245590360:
                                                                    return 10440;
                                                                case 247201842:
                                                                    return 48775;
                                                                case 257141012:
                                                                    next += 25;
                                                                    phase = next % 128;
                                                                    return 75687;
                                                                case 260521936:
                                                                    return 90659;
                                                                case 266313772:
                                                                    return 51018;
                                                                case 269508131:
                                                                    return 16425;
                                                                case 271014769:
                                                                    return 96067;
                                                                case 271476553:
                                                                    return 41709;
                                                                case 288761777:
                                                                    return 41256;
                                                                case 300132527:
                                                                    return 60231;
                                                                case 300547464:
                                                                    return 116931;
                                                                case 306497533:
                                                                    return 92483;
                                                                case 306645906:
                                                                    return 106083;
                                                                case 333904661:
                                                                    return 105987;
                                                                case 344065877:
                                                                    break code36199;
                                                                case 351303050:
                                                                    return 111939;
                                                                case 358139063:
                                                                    return 117607;
                                                                case 366744955:
                                                                    return 89379;
                                                                case 379308288:
                                                                    return 40582;
                                                                case 387985731:
                                                                    return 21835;
                                                                case 408069262:
                                                                    return 28143;
                                                                case 412404263:
                                                                    return 86318;
                                                                case 434100374:
                                                                    return 82091;
                                                                case 441917774:
                                                                    return 50662;
                                                                case 442064690:
                                                                    return 20838;
                                                                case 442514281:
                                                                    return 56839;
                                                                case 447518875:
                                                                    return 27244;
                                                                case 467096684:
                                                                    return 94147;
                                                                case 488482847:
                                                                    return 113379;
                                                                case 495426072:
                                                                    return 87523;
                                                                case 497662524:
                                                                    return 6071;
                                                                case 499549952:
                                                                    return 903;
                                                                case 501894977:
                                                                    return 8467;
                                                                case 511554947:
                                                                    return 93475;
                                                                case 533224450:
                                                                    return 24931;
                                                                case 545502758:
                                                                    return 87623;
                                                                case 549953928:
                                                                    return 61354;
                                                                case 550270097:
                                                                    return 35193;
                                                                case 552246113:
                                                                    return 4591;
                                                                case 571164583:
                                                                    return 103139;
                                                                case 574462895:
                                                                    return 41031;
                                                                case 582874320:
                                                                    return 94051;
                                                                case 584624256:
                                                                    return 116680;
                                                                case 584647004:
                                                                    return 93379;
                                                                case 591275696:
                                                                    return 109923;
                                                                case 596787123:
                                                                    return 19628;
                                                                case 605771508:
                                                                    return 104995;
                                                                case 628447718:
                                                                    return 27911;
                                                                case 630817392:
                                                                    return 44335;
                                                                case 634376924:
                                                                    return 90089;
                                                                case 641418911:
                                                                    return 81956;
                                                                case 654282289:
                                                                    return 16168;
                                                                case 657076846:
                                                                    break code95427;
                                                                case 660592555:
                                                                    return 97570;
                                                                case 661815319:
                                                                    return 63491;
                                                                case 663073109:
                                                                    return 50243;
                                                                case 663713859:
                                                                    cursor = ((state & ~3 | ~state & 3) + ((state & 3) << 1)) % 128;
                                                                    return 57640;
                                                                case 666500285:
                                                                    return 94339;
                                                                case 672878548:
                                                                    return 111171;
                                                                case 675913360:
                                                                    return 89283;
                                                                case 681705469:
                                                                    return 114611;
                                                                case 681994155:
                                                                    return 20548;
                                                                case 696681851:
                                                                    return 76330;
                                                                case 700848472:
                                                                    return 90563;
                                                                case 703677226:
                                                                    return 86755;
                                                                case 706814243:
                                                                    return 73002;
                                                                case 722829366:
                                                                    return 14949;
                                                                case 733541424:
                                                                    return 36130;
                                                                case 748500003:
                                                                    return 95843;
                                                                case 778714851:
                                                                    return 107779;
                                                                case 802663841:
                                                                    return 20234;
                                                                case 816211635:
                                                                    return 28629;
                                                                case 816872732:
                                                                    return 88963;
                                                                case 823578326:
                                                                    return 55754;
                                                                case 844931296:
                                                                    return 105891;
                                                                case 857194471:
                                                                    return 90754;
                                                                case 858062460:
                                                                    return 55527;
                                                                case 862217935:
                                                                    return 92775;
                                                                case 867520968:
                                                                    break code1766;
                                                                case 871085674:
                                                                    return 106603;
                                                                case 882901243:
                                                                    return 34819;
                                                                case 887341562:
                                                                    return 98243;
                                                                case 913951781:
                                                                    break code4742;
                                                                case 938330044:
                                                                    return 46622;
                                                                case 939139526:
                                                                    return 100067;
                                                                case 941346490:
                                                                    return 65263;
                                                                case 960795139:
                                                                    return 99779;
                                                                case 966547271:
                                                                    return 101763;
                                                                case 968171531:
                                                                    return 111075;
                                                                case 979230259:
                                                                    return 109703;
                                                                case 989116115:
                                                                    return 63588;
                                                                case 993015885:
                                                                    return 117507;
                                                                case 1013267293:
                                                                    return 97507;
                                                                case 1021187573:
                                                                    return 60714;
                                                                case 1022641609:
                                                                    return 44227;
                                                                case 1027422946:
                                                                    return 83530;
                                                                case 1044952546:
                                                                    return 105603;
                                                                case 1048672853:
                                                                    return 57907;
                                                                case 1051993944:
                                                                    return 3949;
                                                                case 1058166706:
                                                                    return 101187;
                                                                case 1066669013:
                                                                    return 86056;
                                                                case 1077131462:
                                                                    return 11164;
                                                                case 1082867806:
                                                                    return 29539;
                                                                case 1093428072:
                                                                    return 65869;
                                                                case 1094840945:
                                                                    return 107883;
                                                                case 1097822658:
                                                                    return 92170;
                                                                case 1111211758:
                                                                    return 97924;
                                                                case 1111334478:
                                                                    return 13483;
                                                                case 1120944743:
                                                                    return 31751;
                                                                case 1124222114:
                                                                    return 77479;
                                                                case 1137830689:
                                                                    return 42673;
                                                                case 1138622409:
                                                                    return 118022;
                                                                case 1145978612:
                                                                    return 110307;
                                                                case 1153782665:
                                                                    return 36424;
                                                                case 1172383616:
                                                                    return 35973;
                                                                case 1177257913:
                                                                    return 82883;
                                                                case 1191988092:
                                                                    return 30388;
                                                                case 1195240648:
                                                                    return 16715;
                                                                case 1196866475:
                                                                    return 52134;
                                                                case 1203904044:
                                                                    return 67855;
                                                                case 1206156914:
                                                                    return 98051;
                                                                case 1206948873:
                                                                    return 92582;
                                                                case 1208617421:
                                                                    return 115785;
                                                                case 1211037657:
                                                                    return 64328;
                                                                case 1213644979:
                                                                    return 44326;
                                                                case 1215830341:
                                                                    return 99683;
                                                                case 1225758337:
                                                                    return 98819;
                                                                case 1235209082:
                                                                    return 82598;
                                                                case 1251663633:
                                                                    return 80530;
                                                                case 1253280768:
                                                                    return 3427;
                                                                case 1257927398:
                                                                    return 112434;
                                                                case 1259044443:
                                                                    return 3843;
                                                                case 1262789974:
                                                                    return 6790;
                                                                case 1269976903:
                                                                    return 65124;
                                                                case 1280057684:
                                                                    return 77720;
                                                                case 1282088511:
                                                                    return 81575;
                                                                case 1282909077:
                                                                    return 23749;
                                                                case 1290609664:
                                                                    return 117219;
                                                                case 1303191493:
                                                                    return 35;
                                                                case 1306836523:
                                                                    return 57063;
                                                                case 1308518649:
                                                                    phase = (-2 - ~(((next | 0x18) << 1) - (next ^ 0x18))) % 128;
                                                                    return 94727;
                                                                case 1311607424:
                                                                    return 47847;
                                                                case 1319100357:
                                                                    return 52933;
                                                                case 1321489684:
                                                                    return 113187;
                                                                case 1365372684:
                                                                    return 23922;
                                                                case 1371007321:
                                                                    return 56261;
                                                                case 1387197340:
                                                                    return 101091;
                                                                case 1387232152:
                                                                    return 24804;
                                                                case 1400919849:
                                                                    return 105091;
                                                                case 1402863325:
                                                                    return 69397;
                                                                case 1412240707:
                                                                    return 32841;
                                                                case 1415445116:
                                                                    return 49416;
                                                                case 1417270926:
                                                                    return 107683;
                                                                case 1429518607:
                                                                    return 60453;
                                                                case 1434663418:
                                                                    return 15437;
                                                                case 1438802751:
                                                                    return 48392;
                                                                case 1444624492:
                                                                    return 97635;
                                                                case 1454438199:
                                                                    return 88547;
                                                                case 1460287496:
                                                                    return 108323;
                                                                case 1461455811:
                                                                    return 108227;
                                                                case 1464887292:
                                                                    return 87427;
                                                                case 1489858883:
                                                                    return 7445;
                                                                case 1491835735:
                                                                    return 72744;
                                                                case 1493067273:
                                                                    return 93283;
                                                                case 1521313331:
                                                                    return 100515;
                                                                case 1542938461:
                                                                    return 15845;
                                                                case 1547575500:
                                                                    return 93955;
                                                                case 1574736882:
                                                                    return 95139;
                                                                case 1603891700:
                                                                    return 100611;
                                                                case 1606149049:
                                                                    return 40900;
                                                                case 1617024118:
                                                                    return 111267;
                                                                case 1626663448:
                                                                    return 7139;
                                                                case 1634820420:
                                                                    return 26922;
                                                                case 1635511639:
                                                                    return 98723;
                                                                case 1646015152:
                                                                    return 75432;
                                                                case 1670159428:
                                                                    return 103043;
                                                                case 1671444968:
                                                                    return 89575;
                                                                case 1672601094:
                                                                    return 110502;
                                                                case 1678348498:
                                                                    return 52325;
                                                                case 1678673211:
                                                                    return 61672;
                                                                case 1684012955:
                                                                    return 5583;
                                                                case 1691488127:
                                                                    return 360;
                                                                case 1697186183:
                                                                    return 32146;
                                                                case 1703373755:
                                                                    return 113475;
                                                                case 1722998863:
                                                                    return 23279;
                                                                case 1732001917:
                                                                    return 78488;
                                                                case 1735007773:
                                                                    return 95331;
                                                                case 1742544497:
                                                                    return 99299;
                                                                case 1751388255:
                                                                    return 26044;
                                                                case 1752981687:
                                                                    return 6981;
                                                                case 1757559924:
                                                                    return 20674;
                                                                case 1758835809:
                                                                    return 29799;
                                                                case 1770865346:
                                                                    return 25551;
                                                                case 1775010435:
                                                                    return 113859;
                                                                case 1790522850:
                                                                    return 7444;
                                                                case 1795378125:
                                                                    return 34124;
                                                                case 1795473456:
                                                                    return 95235;
                                                                case 1804044419:
                                                                    return 99971;
                                                                case 1806192443:
                                                                    return 57156;
                                                                case 1807849009:
                                                                    return 52330;
                                                                case 1808806484:
                                                                    return 7238;
                                                                case 1812625181:
                                                                    break;
                                                                case 1815158288:
                                                                    return 30027;
                                                                case 1817387567:
                                                                    return 84079;
                                                                case 1827309016:
                                                                    return 41510;
                                                                case 1841213413:
                                                                    return 13224;
                                                                case 1843855142:
                                                                    return 54931;
                                                                case 1853176582:
                                                                    return 72612;
                                                                case 1854414630:
                                                                    return 27625;
                                                                case 1894237356:
                                                                    return 106953;
                                                                case 1896744857:
                                                                    return 97219;
                                                                case 1908815840:
                                                                    return 44815;
                                                                case 1931071374:
                                                                    return 34822;
                                                                case 1951081742:
                                                                    return 1667;
                                                                case 1955484492:
                                                                    return 101571;
                                                                case 1968650929:
                                                                    return 101859;
                                                                case 1977746294:
                                                                    return 82890;
                                                                case 1981988676:
                                                                    return 98627;
                                                                case 1991480938:
                                                                    return 112451;
                                                                case 1995448737:
                                                                    return 16005;
                                                                case 2001678614:
                                                                    return 59437;
                                                                case 2003720780:
                                                                    return 103715;
                                                                case 2008816826:
                                                                    return 112323;
                                                                case 2010778991:
                                                                    return 91395;
                                                                case 2045916435:
                                                                    return 3652;
                                                                case 2047583883:
                                                                    return 95363;
                                                                case 2064225063:
                                                                    return 66792;
                                                                case 2065450425:
                                                                    return 70061;
                                                                case 2070360011:
                                                                    return 97475;
                                                                case 2074390905:
                                                                    return 19151;
                                                                case 2079125319:
                                                                    return 86851;
                                                                case 2082420384:
                                                                    return 18826;
                                                                case 2083580577:
                                                                    return 1137;
                                                                case 2093768974:
                                                                    return 47561;
                                                                case 2094425815:
                                                                    return 98915;
                                                                case 2099113864:
                                                                    return 69190;
                                                                case 2110586585:
                                                                    return 97731;
                                                                case 2114948387:
                                                                    return 27239;
                                                                case 2123565203:
                                                                    return 77155;
                                                                case 2143534083:
                                                                    return 12835;
                                                                case 2145634555:
                                                                    return 20739;
                                                                default:
                                                                    return 0;
                                                            }
                                                        } else {
                                                            switch (hash) {
                                                                case -2142010166:
                                                                    return 51338;
                                                                case -2130450059:
                                                                    return 95043;
                                                                case -2124013896:
                                                                    return 105194;
                                                                case -2123970542:
                                                                    return 91602;
                                                                case -2120557579:
                                                                    return 79248;
                                                                case -2108870610:
                                                                    return 33571;
                                                                case -2096993864:
                                                                    return 8107;
                                                                case -2058513491:
                                                                    return 10436;
                                                                case -2058386521:
                                                                    return 85521;
                                                                case -2044574726:
                                                                    return 105699;
                                                                case -2043783707:
                                                                    return 87955;
                                                                case -2043517350:
                                                                    return 103907;
                                                                case -2032365346:
                                                                    return 86947;
                                                                case -2029929289:
                                                                    return 117123;
                                                                case -2023482956:
                                                                    return 100995;
                                                                case -2021355022:
                                                                    return 31031;
                                                                case -2002770656:
                                                                    return 17771;
                                                                case -1996207592:
                                                                    return 38717;
                                                                case -1984318407:
                                                                    return 4359;
                                                                case -1975203152:
                                                                    return 99587;
                                                                case -1972685007:
                                                                    return 115395;
                                                                case -1963706364:
                                                                    return 90915;
                                                                case -1960413959:
                                                                    return 22182;
                                                                case -1953198508:
                                                                    return 115299;
                                                                case -1942502812:
                                                                    return 29637;
                                                                case -1941789910:
                                                                    return 103619;
                                                                case -1939564904:
                                                                    return 33320;
                                                                case -1937911219:
                                                                    return 43781;
                                                                case -1932010902:
                                                                    return 110700;
                                                                case -1899826270:
                                                                    return 62795;
                                                                case -1899276770:
                                                                    return 115491;
                                                                case -1892543456:
                                                                    return 98531;
                                                                case -1892338828:
                                                                    return 43218;
                                                                case -1870635800:
                                                                    return 55847;
                                                                case -1856229223:
                                                                    return 98339;
                                                                case -1847213418:
                                                                    return 95747;
                                                                case -1842058026:
                                                                    return 68781;
                                                                case -1835280117:
                                                                    return 87331;
                                                                case -1821768452:
                                                                    return 56070;
                                                                case -1801964169:
                                                                    return 49992;
                                                                case -1785033252:
                                                                    return 21032;
                                                                case -1777072684:
                                                                    return 43945;
                                                                case -1771689271:
                                                                    return 99107;
                                                                case -1767945312:
                                                                    return 112035;
                                                                case -1762278983:
                                                                    return 113283;
                                                                case -1738333136:
                                                                    return 13836;
                                                                case -1737061407:
                                                                    return 3458;
                                                                case -1717167407:
                                                                    return 2835;
                                                                case -1714243554:
                                                                    return 5072;
                                                                case -1700038032:
                                                                    return 33126;
                                                                case -1688289974:
                                                                    return 53100;
                                                                case -1678800811:
                                                                    return 88743;
                                                                case -1670212400:
                                                                    return 39646;
                                                                case -1670060188:
                                                                    return 116073;
                                                                case -1665859945:
                                                                    return 112131;
                                                                case -1645865592:
                                                                    return 96163;
                                                                case -1624715654:
                                                                    return 49674;
                                                                case -1620349776:
                                                                    return 103811;
                                                                case -1594696126:
                                                                    return 76656;
                                                                case -1577042714:
                                                                    return 83847;
                                                                case -1567476176:
                                                                    return 21297;
                                                                case -1563803460:
                                                                    return 32708;
                                                                case -1561499504:
                                                                    return 15109;
                                                                case -1541263599:
                                                                    return 104211;
                                                                case -1513492675:
                                                                    return 99522;
                                                                case -1509919542:
                                                                    state += 45;
                                                                    cursor = state % 128;
                                                                    return 14442;
                                                                case -1507981412:
                                                                    return 18475;
                                                                case -1490256623:
                                                                    return 101283;
                                                                case -1475313930:
                                                                    return 81093;
                                                                case -1473196523:
                                                                    return 94947;
                                                                case -1469015996:
                                                                    return 89801;
                                                                case -1449824703:
                                                                    return 107237;
                                                                case -1442119401:
                                                                    return 135;
                                                                case -1434880225:
                                                                    return 66288;
                                                                case -1431042238:
                                                                    return 19622;
                                                                case -1426611283:
                                                                    return 99011;
                                                                case -1408952976:
                                                                    return 93667;
                                                                case -1383363011:
                                                                    return 58513;
                                                                case -1375080544:
                                                                    return 100163;
                                                                case -1348783053:
                                                                    return 64586;
                                                                case -1344709797:
                                                                    return 610;
                                                                case -1343708555:
                                                                    return 32739;
                                                                case -1334210135:
                                                                    return 20007;
                                                                case -1322034070:
                                                                    return 113763;
                                                                case -1321514573:
                                                                    return 113955;
                                                                case -1318051521:
                                                                    return 49005;
                                                                case -1310221637:
                                                                    return 50346;
                                                                case -1304512209:
                                                                    return 91107;
                                                                case -1292809058:
                                                                    return 105795;
                                                                case -1291407129:
                                                                    return 98147;
                                                                case -1284705985:
                                                                    return 617;
                                                                case -1283074230:
                                                                    return 104003;
                                                                case -1264435050:
                                                                    return 116455;
                                                                case -1261995068:
                                                                    return 81258;
                                                                case -1255465777:
                                                                    return 106499;
                                                                case -1237253360:
                                                                    return 101667;
                                                                case -1229803959:
                                                                    return 99203;
                                                                case -1229043436:
                                                                    return 113571;
                                                                case -1218847687:
                                                                    return 71407;
                                                                case -1218677585:
                                                                    return 73768;
                                                                case -1212267866:
                                                                    return 97379;
                                                                case -1202768635:
                                                                    return 112227;
                                                                case -1189656475:
                                                                    return 101475;
                                                                case -1171644634:
                                                                    return 10153;
                                                                case -1163631871:
                                                                    return 45300;
                                                                case -1154673045:
                                                                    return 59859;
                                                                case -1147502842:
                                                                    return 96357;
                                                                case -1136758695:
                                                                    return 37204;
                                                                case -1127092662:
                                                                    return 94243;
                                                                case -1126564168:
                                                                    return 17067;
                                                                case -1120941908:
                                                                    return 79768;
                                                                case -1116436577:
                                                                    return 79765;
                                                                case -1107683166:
                                                                    break code10826;
                                                                case -1100855371:
                                                                    return 14215;
                                                                case -1097587730:
                                                                    return 101982;
                                                                case -1097148395:
                                                                    return 87235;
                                                                case -1091979298:
                                                                    return 73512;
                                                                case -1089128888:
                                                                    return 118222;
                                                                case -1063607986:
                                                                    return 115587;
                                                                case -1063055913:
                                                                    return 62474;
                                                                case -1048270903:
                                                                    return 94534;
                                                                case -1045393655:
                                                                    return 85039;
                                                                case -1041148776:
                                                                    return 24486;
                                                                case -1040369234:
                                                                    return 51656;
                                                                case -1030947610:
                                                                    break code109479;
                                                                case -1021038554:
                                                                    return 42346;
                                                                case -1004478178:
                                                                    return 9072;
                                                                case -993875253:
                                                                    return 74405;
                                                                case -982512956:
                                                                    return 53485;
                                                                case -979784159:
                                                                    return 81797;
                                                                case -978218601:
                                                                    return 103241;
                                                                case -977804720:
                                                                    break code110403;
                                                                case -970674652:
                                                                    return 10692;
                                                                case -968589250:
                                                                    return 91844;
                                                                case -954058844:
                                                                    return 117411;
                                                                case -933663982:
                                                                    return 57547;
                                                                case -929418282:
                                                                    return 100803;
                                                                case -920721146:
                                                                    return 90946;
                                                                case -917062287:
                                                                    return 40772;
                                                                case -911637468:
                                                                    return 110019;
                                                                case -908710103:
                                                                    return 25040;
                                                                case -905794135:
                                                                    return 48070;
                                                                case -901712024:
                                                                    return 12937;
                                                                case -900543307:
                                                                    phase = ((next & 0x6f) + (next | 0x6f)) % 128;
                                                                    return 14758;
                                                                case -898327276:
                                                                    return 91299;
                                                                case -876365997:
                                                                    return 93571;
                                                                case -871806397:
                                                                    return 90371;
                                                                case -865946139:
                                                                    return 55024;
                                                                case -860793985:
                                                                    return 36812;
                                                                case -842096717:
                                                                    return 74928;
                                                                case -821093299:
                                                                    return 102916;
                                                                case -786393671:
                                                                    return 56429;
                                                                case -752368150:
                                                                    return 52326;
                                                                case -730744740:
                                                                    return 2531;
                                                                case -725869738:
                                                                    return 3431;
                                                                case -725775283:
                                                                    return 4;
                                                                case -719034886:
                                                                    return 45941;
                                                                case -695094921:
                                                                    return 87043;
                                                                case -692905836:
                                                                    return 117827;
                                                                case -677085438:
                                                                    return 104899;
                                                                case -664146255:
                                                                    return 117923;
                                                                case -653705362:
                                                                    return 1765;
                                                                case -653455188:
                                                                    state += 121;
                                                                    cursor = state % 128;
                                                                    return 70896;
                                                                case -649436324:
                                                                    break code82787;
                                                                case -633466521:
                                                                    return 95527;
                                                                case -628479181:
                                                                    return 20006;
                                                                case -626163561:
                                                                    return 65732;
                                                                case -625913420:
                                                                    return 1970;
                                                                case -620188187:
                                                                    return 18123;
                                                                case -617910646:
                                                                    return 24803;
                                                                case -615517421:
                                                                    return 97314;
                                                                case -609270800:
                                                                    return 34500;
                                                                case -601087831:
                                                                    return 100707;
                                                                case -589324760:
                                                                    return 91011;
                                                                case -574108763:
                                                                    return 74028;
                                                                case -573126334:
                                                                    return 109379;
                                                                case -564090374:
                                                                    return 54726;
                                                                case -559333049:
                                                                    return 104099;
                                                                case -557666404:
                                                                    return 59045;
                                                                case -546673880:
                                                                    return 106276;
                                                                case -544304585:
                                                                    break code2630;
                                                                case -543904578:
                                                                    return 36428;
                                                                case -539366104:
                                                                    return 37851;
                                                                case -536087864:
                                                                    return 71888;
                                                                case -530996098:
                                                                    return 90819;
                                                                case -527547821:
                                                                    return 13475;
                                                                case -521546338:
                                                                    return 51911;
                                                                case -521028949:
                                                                    return 68334;
                                                                case -520715992:
                                                                    return 54633;
                                                                case -516270379:
                                                                    return 101379;
                                                                case -504842826:
                                                                    return 84559;
                                                                case -498050612:
                                                                    break code96739;
                                                                case -463179689:
                                                                    return 39010;
                                                                case -456707081:
                                                                    return 22396;
                                                                case -455520439:
                                                                    return 63607;
                                                                case -454639353:
                                                                    return 114065;
                                                                case -450685269:
                                                                    return 32131;
                                                                case -450422450:
                                                                    return 98435;
                                                                case -400458324:
                                                                    return 87139;
                                                                case -394861811:
                                                                    return 72391;
                                                                case -379892667:
                                                                    return 87941;
                                                                case -372721026:
                                                                    return 64903;
                                                                case -371930118:
                                                                    return 116362;
                                                                case -369908451:
                                                                    return 56522;
                                                                case -362932159:
                                                                    return 7237;
                                                                case -343225932:
                                                                    return 104803;
                                                                case -335348587:
                                                                    return 29288;
                                                                case -334689527:
                                                                    return 96259;
                                                                case -332908308:
                                                                    return 35013;
                                                                case -323542010:
                                                                    return 113667;
                                                                case -322744194:
                                                                    return 74571;
                                                                case -321705280:
                                                                    return 73318;
                                                                case -306631723:
                                                                    return 89475;
                                                                case -300897448:
                                                                    return 100357;
                                                                case -296786764:
                                                                    return 93091;
                                                                case -286346209:
                                                                    return 115683;
                                                                case -286004410:
                                                                    return 57288;
                                                                case -270556199:
                                                                    return 42341;
                                                                case -269618196:
                                                                    return 82437;
                                                                case -268331856:
                                                                    return 94435;
                                                                case -267881488:
                                                                    return 60611;
                                                                case -254589143:
                                                                    return 96519;
                                                                case -247174460:
                                                                    return 87843;
                                                                case -245350191:
                                                                    return 74404;
                                                                case -239808599:
                                                                    return 113091;
                                                                case -238862251:
                                                                    return 111683;
                                                                case -232641414:
                                                                    return 77255;
                                                                case -231968504:
                                                                    return 12460;
                                                                case -227449525:
                                                                    return 34630;
                                                                case -224428960:
                                                                    return 93859;
                                                                case -223017166:
                                                                    return 92995;
                                                                case -221915691:
                                                                    return 50851;
                                                                case -201942933:
                                                                    return 108787;
                                                                case -192259896:
                                                                    return 70477;
                                                                case -176568662:
                                                                    return 110115;
                                                                case -162311428:
                                                                    return 61937;
                                                                case -162253460:
                                                                    return 63147;
                                                                case -157939280:
                                                                    return 117027;
                                                                case -152138529:
                                                                    return 115203;
                                                                case -149100262:
                                                                    return 31971;
                                                                case -146248045:
                                                                    return 100259;
                                                                case -137569458:
                                                                    return 83210;
                                                                case -128748657:
                                                                    return 91491;
                                                                case -104180717:
                                                                    return 106179;
                                                                case -104009705:
                                                                    return 93763;
                                                                case -98055117:
                                                                    return 53911;
                                                                case -90541671:
                                                                    return 99395;
                                                                case -90481395:
                                                                    return 11154;
                                                                case -78921761:
                                                                    return 97827;
                                                                case -78098436:
                                                                    return 111463;
                                                                case -77165717:
                                                                    return 17419;
                                                                case -75199368:
                                                                    return 96844;
                                                                case -44367831:
                                                                    return 105507;
                                                                case -35972143:
                                                                    return 48644;
                                                                case -25116296:
                                                                    return 67065;
                                                                case -1244227:
                                                                    return 95940;
                                                                case 3191576:
                                                                    return 15269;
                                                                case 34367628:
                                                                    return 100899;
                                                                case 50957744:
                                                                    return 107401;
                                                                case 51890776:
                                                                    return 106403;
                                                                case 58439862:
                                                                    return 99875;
                                                                case 67370663:
                                                                    return 105411;
                                                                case 68653346:
                                                                    return 48260;
                                                                case 72070537:
                                                                    return 42119;
                                                                case 76462887:
                                                                    return 60710;
                                                                case 80999923:
                                                                    break code33678;
                                                                case 82130697:
                                                                    break code83203;
                                                                case 85745401:
                                                                    return 90467;
                                                                case 89228382:
                                                                    return 89063;
                                                                case 99263613:
                                                                    return 52649;
                                                                case 107748601:
                                                                    return 59207;
                                                                case 116854575:
                                                                    return 31973;
                                                                case 120924872:
                                                                    return 61034;
                                                                case 141769820:
                                                                    return 99491;
                                                                case 143311391:
                                                                    return 111363;
                                                                case 147840285:
                                                                    return 24490;
                                                                case 152854851:
                                                                    return 3778;
                                                                case 156467237:
                                                                    return 9577;
                                                                case 157565157:
                                                                    return 93187;
                                                                case 158590211:
                                                                    return 50853;
                                                                case 180081397:
                                                                    return 91203;
                                                                case 180436919:
                                                                    return 9865;
                                                                case 184705606:
                                                                    return 111781;
                                                                case 184899412:
                                                                    return 110211;
                                                                case 190839516:
                                                                    return 12045;
                                                                case 205594011:
                                                                    return 99747;
                                                                case 205909578:
                                                                    return 117315;
                                                                case 209647491:
                                                                    return 101315;
                                                                case 222380868:
                                                                    return 112995;
                                                                case 229534020:
                                                                    return 108427;
                                                                case 229536692:
                                                                    return 88643;
                                                                case 238523902:
                                                                    return 103523;
                                                                case 245590360:
                                                                    return 10440;
                                                                case 247201842:
                                                                    return 48775;
                                                                case 257141012:
                                                                    next += 25;
                                                                    phase = next % 128;
                                                                    return 75687;
                                                                case 260521936:
                                                                    return 90659;
                                                                case 266313772:
                                                                    return 51018;
                                                                case 269508131:
                                                                    return 16425;
                                                                case 271014769:
                                                                    return 96067;
                                                                case 271476553:
                                                                    return 41709;
                                                                case 288761777:
                                                                    return 41256;
                                                                case 300132527:
                                                                    return 60231;
                                                                case 300547464:
                                                                    return 116931;
                                                                case 306497533:
                                                                    return 92483;
                                                                case 306645906:
                                                                    return 106083;
                                                                case 333904661:
                                                                    return 105987;
                                                                case 344065877:
                                                                    break code36199;
                                                                case 351303050:
                                                                    return 111939;
                                                                case 358139063:
                                                                    return 117607;
                                                                case 366744955:
                                                                    return 89379;
                                                                case 379308288:
                                                                    return 40582;
                                                                case 387985731:
                                                                    return 21835;
                                                                case 408069262:
                                                                    return 28143;
                                                                case 412404263:
                                                                    return 86318;
                                                                case 434100374:
                                                                    return 82091;
                                                                case 441917774:
                                                                    return 50662;
                                                                case 442064690:
                                                                    return 20838;
                                                                case 442514281:
                                                                    return 56839;
                                                                case 447518875:
                                                                    return 27244;
                                                                case 467096684:
                                                                    return 94147;
                                                                case 488482847:
                                                                    return 113379;
                                                                case 495426072:
                                                                    return 87523;
                                                                case 497662524:
                                                                    return 6071;
                                                                case 499549952:
                                                                    return 903;
                                                                case 501894977:
                                                                    return 8467;
                                                                case 511554947:
                                                                    return 93475;
                                                                case 533224450:
                                                                    return 24931;
                                                                case 545502758:
                                                                    return 87623;
                                                                case 549953928:
                                                                    return 61354;
                                                                case 550270097:
                                                                    return 35193;
                                                                case 552246113:
                                                                    return 4591;
                                                                case 571164583:
                                                                    return 103139;
                                                                case 574462895:
                                                                    return 41031;
                                                                case 582874320:
                                                                    return 94051;
                                                                case 584624256:
                                                                    return 116680;
                                                                case 584647004:
                                                                    return 93379;
                                                                case 591275696:
                                                                    return 109923;
                                                                case 596787123:
                                                                    return 19628;
                                                                case 605771508:
                                                                    return 104995;
                                                                case 628447718:
                                                                    return 27911;
                                                                case 630817392:
                                                                    return 44335;
                                                                case 634376924:
                                                                    return 90089;
                                                                case 641418911:
                                                                    return 81956;
                                                                case 654282289:
                                                                    return 16168;
                                                                case 657076846:
                                                                    break code95427;
                                                                case 660592555:
                                                                    return 97570;
                                                                case 661815319:
                                                                    return 63491;
                                                                case 663073109:
                                                                    return 50243;
                                                                case 663713859:
                                                                    cursor = ((state & ~3 | ~state & 3) + ((state & 3) << 1)) % 128;
                                                                    return 57640;
                                                                case 666500285:
                                                                    return 94339;
                                                                case 672878548:
                                                                    return 111171;
                                                                case 675913360:
                                                                    return 89283;
                                                                case 681705469:
                                                                    return 114611;
                                                                case 681994155:
                                                                    return 20548;
                                                                case 696681851:
                                                                    return 76330;
                                                                case 700848472:
                                                                    return 90563;
                                                                case 703677226:
                                                                    return 86755;
                                                                case 706814243:
                                                                    return 73002;
                                                                case 722829366:
                                                                    return 14949;
                                                                case 733541424:
                                                                    return 36130;
                                                                case 748500003:
                                                                    return 95843;
                                                                case 778714851:
                                                                    return 107779;
                                                                case 802663841:
                                                                    return 20234;
                                                                case 816211635:
                                                                    return 28629;
                                                                case 816872732:
                                                                    return 88963;
                                                                case 823578326:
                                                                    return 55754;
                                                                case 844931296:
                                                                    return 105891;
                                                                case 857194471:
                                                                    return 90754;
                                                                case 858062460:
                                                                    return 55527;
                                                                case 862217935:
                                                                    return 92775;
                                                                case 867520968:
                                                                    break code1766;
                                                                case 871085674:
                                                                    return 106603;
                                                                case 882901243:
                                                                    return 34819;
                                                                case 887341562:
                                                                    return 98243;
                                                                case 913951781:
                                                                    break code4742;
                                                                case 938330044:
                                                                    return 46622;
                                                                case 939139526:
                                                                    return 100067;
                                                                case 941346490:
                                                                    return 65263;
                                                                case 960795139:
                                                                    return 99779;
                                                                case 966547271:
                                                                    return 101763;
                                                                case 968171531:
                                                                    return 111075;
                                                                case 979230259:
                                                                    return 109703;
                                                                case 989116115:
                                                                    return 63588;
                                                                case 993015885:
                                                                    return 117507;
                                                                case 1013267293:
                                                                    return 97507;
                                                                case 1021187573:
                                                                    return 60714;
                                                                case 1022641609:
                                                                    return 44227;
                                                                case 1027422946:
                                                                    return 83530;
                                                                case 1044952546:
                                                                    return 105603;
                                                                case 1048672853:
                                                                    return 57907;
                                                                case 1051993944:
                                                                    return 3949;
                                                                case 1058166706:
                                                                    return 101187;
                                                                case 1066669013:
                                                                    return 86056;
                                                                case 1077131462:
                                                                    return 11164;
                                                                case 1082867806:
                                                                    return 29539;
                                                                case 1093428072:
                                                                    return 65869;
                                                                case 1094840945:
                                                                    return 107883;
                                                                case 1097822658:
                                                                    return 92170;
                                                                case 1111211758:
                                                                    return 97924;
                                                                case 1111334478:
                                                                    return 13483;
                                                                case 1120944743:
                                                                    return 31751;
                                                                case 1124222114:
                                                                    return 77479;
                                                                case 1137830689:
                                                                    return 42673;
                                                                case 1138622409:
                                                                    return 118022;
                                                                case 1145978612:
                                                                    return 110307;
                                                                case 1153782665:
                                                                    return 36424;
                                                                case 1172383616:
                                                                    return 35973;
                                                                case 1177257913:
                                                                    return 82883;
                                                                case 1191988092:
                                                                    return 30388;
                                                                case 1195240648:
                                                                    return 16715;
                                                                case 1196866475:
                                                                    return 52134;
                                                                case 1203904044:
                                                                    return 67855;
                                                                case 1206156914:
                                                                    return 98051;
                                                                case 1206948873:
                                                                    return 92582;
                                                                case 1208617421:
                                                                    return 115785;
                                                                case 1211037657:
                                                                    return 64328;
                                                                case 1213644979:
                                                                    return 44326;
                                                                case 1215830341:
                                                                    return 99683;
                                                                case 1225758337:
                                                                    return 98819;
                                                                case 1235209082:
                                                                    return 82598;
                                                                case 1251663633:
                                                                    return 80530;
                                                                case 1253280768:
                                                                    return 3427;
                                                                case 1257927398:
                                                                    return 112434;
                                                                case 1259044443:
                                                                    return 3843;
                                                                case 1262789974:
                                                                    return 6790;
                                                                case 1269976903:
                                                                    return 65124;
                                                                case 1280057684:
                                                                    return 77720;
                                                                case 1282088511:
                                                                    return 81575;
                                                                case 1282909077:
                                                                    return 23749;
                                                                case 1290609664:
                                                                    return 117219;
                                                                case 1303191493:
                                                                    return 35;
                                                                case 1306836523:
                                                                    return 57063;
                                                                case 1308518649:
                                                                    phase = (-2 - ~(((next | 0x18) << 1) - (next ^ 0x18))) % 128;
                                                                    return 94727;
                                                                case 1311607424:
                                                                    return 47847;
                                                                case 1319100357:
                                                                    return 52933;
                                                                case 1321489684:
                                                                    return 113187;
                                                                case 1365372684:
                                                                    return 23922;
                                                                case 1371007321:
                                                                    return 56261;
                                                                case 1387197340:
                                                                    return 101091;
                                                                case 1387232152:
                                                                    return 24804;
                                                                case 1400919849:
                                                                    return 105091;
                                                                case 1402863325:
                                                                    return 69397;
                                                                case 1412240707:
                                                                    return 32841;
                                                                case 1415445116:
                                                                    return 49416;
                                                                case 1417270926:
                                                                    return 107683;
                                                                case 1429518607:
                                                                    return 60453;
                                                                case 1434663418:
                                                                    return 15437;
                                                                case 1438802751:
                                                                    return 48392;
                                                                case 1444624492:
                                                                    return 97635;
                                                                case 1454438199:
                                                                    return 88547;
                                                                case 1460287496:
                                                                    return 108323;
                                                                case 1461455811:
                                                                    return 108227;
                                                                case 1464887292:
                                                                    return 87427;
                                                                case 1489858883:
                                                                    return 7445;
                                                                case 1491835735:
                                                                    return 72744;
                                                                case 1493067273:
                                                                    return 93283;
                                                                case 1521313331:
                                                                    return 100515;
                                                                case 1542938461:
                                                                    return 15845;
                                                                case 1547575500:
                                                                    return 93955;
                                                                case 1574736882:
                                                                    return 95139;
                                                                case 1603891700:
                                                                    return 100611;
                                                                case 1606149049:
                                                                    return 40900;
                                                                case 1617024118:
                                                                    return 111267;
                                                                case 1626663448:
                                                                    return 7139;
                                                                case 1634820420:
                                                                    return 26922;
                                                                case 1635511639:
                                                                    return 98723;
                                                                case 1646015152:
                                                                    return 75432;
                                                                case 1670159428:
                                                                    return 103043;
                                                                case 1671444968:
                                                                    return 89575;
                                                                case 1672601094:
                                                                    return 110502;
                                                                case 1678348498:
                                                                    return 52325;
                                                                case 1678673211:
                                                                    return 61672;
                                                                case 1684012955:
                                                                    return 5583;
                                                                case 1691488127:
                                                                    return 360;
                                                                case 1697186183:
                                                                    return 32146;
                                                                case 1703373755:
                                                                    return 113475;
                                                                case 1722998863:
                                                                    return 23279;
                                                                case 1732001917:
                                                                    return 78488;
                                                                case 1735007773:
                                                                    return 95331;
                                                                case 1742544497:
                                                                    return 99299;
                                                                case 1751388255:
                                                                    return 26044;
                                                                case 1752981687:
                                                                    return 6981;
                                                                case 1757559924:
                                                                    return 20674;
                                                                case 1758835809:
                                                                    return 29799;
                                                                case 1770865346:
                                                                    return 25551;
                                                                case 1775010435:
                                                                    return 113859;
                                                                case 1790522850:
                                                                    return 7444;
                                                                case 1795378125:
                                                                    return 34124;
                                                                case 1795473456:
                                                                    return 95235;
                                                                case 1804044419:
                                                                    return 99971;
                                                                case 1806192443:
                                                                    return 57156;
                                                                case 1807849009:
                                                                    return 52330;
                                                                case 1808806484:
                                                                    return 7238;
                                                                case 1812625181:
                                                                    break;
                                                                case 1815158288:
                                                                    return 30027;
                                                                case 1817387567:
                                                                    return 84079;
                                                                case 1827309016:
                                                                    return 41510;
                                                                case 1841213413:
                                                                    return 13224;
                                                                case 1843855142:
                                                                    return 54931;
                                                                case 1853176582:
                                                                    return 72612;
                                                                case 1854414630:
                                                                    return 27625;
                                                                case 1894237356:
                                                                    return 106953;
                                                                case 1896744857:
                                                                    return 97219;
                                                                case 1908815840:
                                                                    return 44815;
                                                                case 1931071374:
                                                                    return 34822;
                                                                case 1951081742:
                                                                    return 1667;
                                                                case 1955484492:
                                                                    return 101571;
                                                                case 1968650929:
                                                                    return 101859;
                                                                case 1977746294:
                                                                    return 82890;
                                                                case 1981988676:
                                                                    return 98627;
                                                                case 1991480938:
                                                                    return 112451;
                                                                case 1995448737:
                                                                    return 16005;
                                                                case 2001678614:
                                                                    return 59437;
                                                                case 2003720780:
                                                                    return 103715;
                                                                case 2008816826:
                                                                    return 112323;
                                                                case 2010778991:
                                                                    return 91395;
                                                                case 2045916435:
                                                                    return 3652;
                                                                case 2047583883:
                                                                    return 95363;
                                                                case 2064225063:
                                                                    return 66792;
                                                                case 2065450425:
                                                                    return 70061;
                                                                case 2070360011:
                                                                    return 97475;
                                                                case 2074390905:
                                                                    return 19151;
                                                                case 2079125319:
                                                                    return 86851;
                                                                case 2082420384:
                                                                    return 18826;
                                                                case 2083580577:
                                                                    return 1137;
                                                                case 2093768974:
                                                                    return 47561;
                                                                case 2094425815:
                                                                    return 98915;
                                                                case 2099113864:
                                                                    return 69190;
                                                                case 2110586585:
                                                                    return 97731;
                                                                case 2114948387:
                                                                    return 27239;
                                                                case 2123565203:
                                                                    return 77155;
                                                                case 2143534083:
                                                                    return 12835;
                                                                case 2145634555:
                                                                    return 20739;
                                                                default:
                                                                    return 0;
                                                            }
                                                        }
                                                        int low = next & 0x71;
                                                        int rest = ~low & (next | 0x71);
                                                        int carry = -(-(low << 1));
                                                        phase = (((rest | carry) << 1) - (carry ^ rest)) % 128;
                                                        return 75917;
                                                    }
                                                    phase = (((next ^ 0x45 | next & 0x45) << 1) - ~-(next & ~0x45 | ~next & 0x45)
                                                            - 1) % 128;
                                                    return 4742;
                                                }
                                                phase = (((next ^ 0x21 | next & 0x21) << 1) - ~-(next & ~0x21 | ~next & 0x21) - 1)
                                                        % 128;
                                                return 1766;
                                            }
                                            int low = state & 0x25;
                                            int total = low + (state ^ 0x25 | low);
                                            cursor = total % 128;
                                            if (total % 2 == 0) {
                                                int trap = 82 / 0;
                                                return 95427;
                                            }
                                            return 95427;
                                        }
                                        state++;
                                        cursor = state % 128;
                                        if (state % 2 == 0) {
                                            throw null;
                                        }
                                        return 36199;
                                    }
                                    int low = state & 0x3d;
                                    int total = (~low & (state | 0x3d)) + (low << 1);
                                    cursor = total % 128;
                                    if (total % 2 == 0) {
                                        throw null;
                                    }
                                    return 83203;
                                }
                                int low = next & 0x59;
                                int high = -(-(next | 0x59));
                                int total = ((low | high) << 1) - (low ^ high);
                                phase = total % 128;
                                if (total % 2 != 0) {
                                    int trap = 29 / 0;
                                    return 33678;
                                }
                                return 33678;
                            }
                            int total = (state ^ 0x33) + ((state & 0x33) << 1);
                            cursor = total % 128;
                            if (total % 2 == 0) {
                                throw null;
                            }
                            return 96739;
                        }
                        int total = (next ^ 0x13) - ~((next & 0x13) << 1) - 1;
                        phase = total % 128;
                        if (total % 2 != 0) {
                            throw null;
                        }
                        return 2630;
                    }
                    int low = (state & 0x26) + (state | 0x26);
                    int total = ~low + (low << 1);
                    cursor = total % 128;
                    if (total % 2 == 0) {
                        throw null;
                    }
                    return 82787;
                }
                int high = state | 0x29;
                int carry = high << 1;
                int rest = -(high & ~(state & 0x29));
                cursor = ((carry & rest) + (rest | carry)) % 128;
                return 110403;
            }
            int low = next & 0x77;
            int rest = ~low & (next | 0x77);
            int carry = low << 1;
            phase = (((rest | carry) << 1) - (carry ^ rest)) % 128;
            return 109479;
        }
        int low = next & ~0x25 | ~next & 0x25;
        int carry = -(-((next & 0x25) << 1));
        int total = ((low | carry) << 1) - (low ^ carry);
        phase = total % 128;
        if (total % 2 != 0) {
            throw null;
        }
        return 10826;
    }

    private static Object hashFor(Object[] args) {
        CharSequence sequence = (CharSequence) args[0];
        int current = cursor;
        int mixed = (current & ~0x37 | ~current & 0x37) - ~((current & 0x37) << 1) - 1;
        phase = mixed % 128;
        if (mixed % 2 != 0) {
            ((Integer) Murmur3Hash.hash(new Object[]{sequence}, 223722297, -223722297, (int) System.currentTimeMillis()))
                    .intValue();
            throw null;
        }
        int hash = ((Integer) Murmur3Hash.hash(new Object[]{sequence}, 223722297, -223722297, (int) System.currentTimeMillis()))
                .intValue();
        int latest = cursor;
        int next = ((latest | 0x51) << 1) - (latest ^ 0x51);
        phase = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return hash;
    }

    // 在静态块中抛出受检异常而无需声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
