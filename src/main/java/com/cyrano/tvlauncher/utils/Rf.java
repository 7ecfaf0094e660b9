/*
 * Exposes indexed entries of StringTable as static getters. getStringN passes N to StringTable.get
 * and casts the result to String, with N running from 0 to 132 without gaps. Nothing is cached or
 * checked here, so every call goes back to StringTable, and an entry that is not a String fails
 * with ClassCastException at the cast.
 */
package com.cyrano.tvlauncher.utils;

import ali.StringTable;

public class Rf {
    /**
     * The number in each method name is the index it reads. Callers choose an entry by method
     * name, so renaming or renumbering a getter changes which entry they receive, with no compile
     * error.
     */
    public static String getString0() {
        // A null entry passes the cast and is returned as null.
        return (String) StringTable.get(0);
    }
    public static String getString1() {
        return (String) StringTable.get(1);
    }
    public static String getString2() {
        return (String) StringTable.get(2);
    }
    public static String getString3() {
        return (String) StringTable.get(3);
    }
    public static String getString4() {
        return (String) StringTable.get(4);
    }
    public static String getString5() {
        return (String) StringTable.get(5);
    }
    public static String getString6() {
        return (String) StringTable.get(6);
    }
    public static String getString7() {
        return (String) StringTable.get(7);
    }
    public static String getString8() {
        return (String) StringTable.get(8);
    }
    public static String getString9() {
        return (String) StringTable.get(9);
    }
    public static String getString10() {
        return (String) StringTable.get(10);
    }
    public static String getString11() {
        return (String) StringTable.get(11);
    }
    public static String getString12() {
        return (String) StringTable.get(12);
    }
    public static String getString13() {
        return (String) StringTable.get(13);
    }
    public static String getString14() {
        return (String) StringTable.get(14);
    }
    public static String getString15() {
        return (String) StringTable.get(15);
    }
    public static String getString16() {
        return (String) StringTable.get(16);
    }
    public static String getString17() {
        return (String) StringTable.get(17);
    }
    public static String getString18()
    {
      return (String) StringTable.get(18);
    }public static String getString19()
    {
      return (String) StringTable.get(19);
    }
    
    public static String getString20()
    {
      return (String) StringTable.get(20);
    }

    
    public static String getString21()
    {
      return (String) StringTable.get(21);
    }
    
    public static String getString22()
    {
      return (String) StringTable.get(22);
    }
    
    public static String getString23() {
    return (String) StringTable.get(23);
    }

    public static String getString24() {
        return (String) StringTable.get(24);
    }

    public static String getString25() {
        return (String) StringTable.get(25);
    }

    public static String getString26() {
        return (String) StringTable.get(26);
    }

    public static String getString27() {
        return (String) StringTable.get(27);
    }

    public static String getString28() {
        return (String) StringTable.get(28);
    }

    public static String getString29() {
        return (String) StringTable.get(29);
    }

    public static String getString30() {
        return (String) StringTable.get(30);
    }

    public static String getString31() {
        return (String) StringTable.get(31);
    }

    public static String getString32() {
        return (String) StringTable.get(32);
    }

    public static String getString33() {
        return (String) StringTable.get(33);
    }

    public static String getString34() {
        return (String) StringTable.get(34);
    }

    public static String getString35() {
        return (String) StringTable.get(35);
    }

    public static String getString36() {
        return (String) StringTable.get(36);
    }

    public static String getString37() {
        return (String) StringTable.get(37);
    }

    public static String getString38() {
        return (String) StringTable.get(38);
    }

    public static String getString39() {
        return (String) StringTable.get(39);
    }

    public static String getString40() {
        return (String) StringTable.get(40);
    }

    public static String getString41() {
        return (String) StringTable.get(41);
    }

    public static String getString42() {
        return (String) StringTable.get(42);
    }

    public static String getString43() {
        return (String) StringTable.get(43);
    }

    public static String getString44() {
        return (String) StringTable.get(44);
    }

    public static String getString45() {
        return (String) StringTable.get(45);
    }

    public static String getString46() {
        return (String) StringTable.get(46);
    }

    public static String getString47() {
        return (String) StringTable.get(47);
    }

    public static String getString48() {
        return (String) StringTable.get(48);
    }

    public static String getString49() {
        return (String) StringTable.get(49);
    }

    public static String getString50() {
        return (String) StringTable.get(50);
    }

    public static String getString51() {
        return (String) StringTable.get(51);
    }

    public static String getString52() {
        return (String) StringTable.get(52);
    }

    public static String getString53() {
        return (String) StringTable.get(53);
    }

    public static String getString54() {
        return (String) StringTable.get(54);
    }

    public static String getString55() {
        return (String) StringTable.get(55);
    }

    public static String getString56() {
        return (String) StringTable.get(56);
    }

    public static String getString57() {
        return (String) StringTable.get(57);
    }

    public static String getString58() {
        return (String) StringTable.get(58);
    }

    public static String getString59() {
        return (String) StringTable.get(59);
    }

    public static String getString60() {
        return (String) StringTable.get(60);
    }

    public static String getString61() {
        return (String) StringTable.get(61);
    }

    public static String getString62() {
        return (String) StringTable.get(62);
    }

    public static String getString63() {
        return (String) StringTable.get(63);
    }

    public static String getString64() {
        return (String) StringTable.get(64);
    }

    public static String getString65() {
        return (String) StringTable.get(65);
    }

    public static String getString66() {
        return (String) StringTable.get(66);
    }

    public static String getString67() {
        return (String) StringTable.get(67);
    }

    public static String getString68() {
        return (String) StringTable.get(68);
    }

    public static String getString69() {
        return (String) StringTable.get(69);
    }

    public static String getString70() {
        return (String) StringTable.get(70);
    }

    public static String getString71() {
        return (String) StringTable.get(71);
    }

    public static String getString72() {
        return (String) StringTable.get(72);
    }

    public static String getString73() {
        return (String) StringTable.get(73);
    }

    public static String getString74() {
        return (String) StringTable.get(74);
    }

    public static String getString75() {
        return (String) StringTable.get(75);
    }

    public static String getString76() {
        return (String) StringTable.get(76);
    }

    public static String getString77() {
        return (String) StringTable.get(77);
    }

    public static String getString78() {
        return (String) StringTable.get(78);
    }

    public static String getString79() {
        return (String) StringTable.get(79);
    }

    public static String getString80() {
        return (String) StringTable.get(80);
    }

    public static String getString81() {
        return (String) StringTable.get(81);
    }

    public static String getString82() {
        return (String) StringTable.get(82);
    }

    public static String getString83() {
        return (String) StringTable.get(83);
    }

    public static String getString84() {
        return (String) StringTable.get(84);
    }

    public static String getString85() {
        return (String) StringTable.get(85);
    }

    public static String getString86() {
        return (String) StringTable.get(86);
    }

    public static String getString87() {
        return (String) StringTable.get(87);
    }

    public static String getString88() {
        return (String) StringTable.get(88);
    }

    public static String getString89() {
        return (String) StringTable.get(89);
    }

    public static String getString90() {
        return (String) StringTable.get(90);
    }

    public static String getString91() {
        return (String) StringTable.get(91);
    }

    public static String getString92() {
        return (String) StringTable.get(92);
    }

    public static String getString93() {
        return (String) StringTable.get(93);
    }

    public static String getString94() {
        return (String) StringTable.get(94);
    }

    public static String getString95() {
        return (String) StringTable.get(95);
    }

    public static String getString96() {
        return (String) StringTable.get(96);
    }

    public static String getString97() {
        return (String) StringTable.get(97);
    }

    public static String getString98() {
        return (String) StringTable.get(98);
    }

    public static String getString99() {
        return (String) StringTable.get(99);
    }

    public static String getString100() {
        return (String) StringTable.get(100);
    }

    public static String getString101() {
        return (String) StringTable.get(101);
    }

    public static String getString102() {
        return (String) StringTable.get(102);
    }

    public static String getString103() {
        return (String) StringTable.get(103);
    }

    public static String getString104() {
        return (String) StringTable.get(104);
    }

    public static String getString105() {
        return (String) StringTable.get(105);
    }

    public static String getString106() {
        return (String) StringTable.get(106);
    }

    public static String getString107() {
        return (String) StringTable.get(107);
    }

    public static String getString108() {
        return (String) StringTable.get(108);
    }

    public static String getString109() {
        return (String) StringTable.get(109);
    }

    public static String getString110() {
        return (String) StringTable.get(110);
    }

    public static String getString111() {
        return (String) StringTable.get(111);
    }

    public static String getString112() {
        return (String) StringTable.get(112);
    }

    public static String getString113() {
        return (String) StringTable.get(113);
    }

    public static String getString114() {
        return (String) StringTable.get(114);
    }

    public static String getString115() {
        return (String) StringTable.get(115);
    }

    public static String getString116() {
        return (String) StringTable.get(116);
    }

    public static String getString117() {
        return (String) StringTable.get(117);
    }

    public static String getString118() {
        return (String) StringTable.get(118);
    }

    public static String getString119() {
        return (String) StringTable.get(119);
    }

    public static String getString120() {
        return (String) StringTable.get(120);
    }

    public static String getString121() {
        return (String) StringTable.get(121);
    }

    public static String getString122() {
        return (String) StringTable.get(122);
    }

    public static String getString123() {
        return (String) StringTable.get(123);
    }

    public static String getString124() {
        return (String) StringTable.get(124);
    }

    public static String getString125() {
        return (String) StringTable.get(125);
    }

    public static String getString126() {
        return (String) StringTable.get(126);
    }

    public static String getString127() {
        return (String) StringTable.get(127);
    }

    public static String getString128() {
        return (String) StringTable.get(128);
    }

    public static String getString129() {
        return (String) StringTable.get(129);
    }

    public static String getString130() {
        return (String) StringTable.get(130);
    }

    public static String getString131() {
        return (String) StringTable.get(131);
    }

    public static String getString132() {
        // 132 is the highest index read here. A new entry needs its own getter that keeps the
        // name-equals-index rule.
        return (String) StringTable.get(132);
    }
}
