/*
 * Builds a fixed, in-memory catalogue that maps short string codes to LensesSection objects and
 * answers lookups by code. A static initializer runs once, when the class is first initialized. It
 * creates fifteen sections and stores each one in a HashMap under its code. Each section gets a
 * list of LensesItem entries with integer title, description and image identifiers, plus an
 * integer note, a list of marker strings and a blue-scheme flag. getLensesSection is the only
 * reader of the map: it returns the stored section for a code, or null when there is none.
 */
package com.draledor.acuvue.consumer.data.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static data and one static lookup, and the private constructor blocks instances, so
 * callers reach the catalogue only through getLensesSection.
 */
public class CatalogueDescription {

	/**
	 * Marker texts reused by several sections through Arrays.asList below, so editing one of these
	 * changes every section that references the constant; two sections type the daily-replacement
	 * text as a literal and would not follow such an edit.
	 */
	private static final String TWO_WEEKS_REPLACEMENT = "Замена 1 раз в 2 недели";
	private static final String DAILY_REPLACEMENT = "Ежедневная замена";
	private static final String FOR_PRESBYOPIA = "При пресбиопии";
	private static final String FOR_ASTIGMATISM = "Для астигматизма";

	/**
	 * Keyed by section code and written only inside the static initializer. The JVM runs that
	 * initializer once, under its class-initialization lock, before getLensesSection can execute,
	 * so later reads from any thread see the finished map even though HashMap is unsynchronized.
	 */
	private static final Map<String, LensesSection> catalogue;

	static {

		// Fifteen distinct keys are put below; putting an existing key a second time would
		// silently replace the earlier section, because HashMap.put overwrites.
		catalogue = new HashMap<>();

		// Every section follows the same steps: create it, fill a fresh ArrayList with items,
		// attach the list, set the note identifier, attach the markers, set the scheme flag, then
		// put it under its code.
		LensesSection lensesFamily = new LensesSection();
		List<LensesItem> lensesItems1 = new ArrayList<>();

		// Each item receives plain integers for title, description and image; nothing in this
		// class checks that those integers resolve to anything.
		LensesItem lensesItem1 = new LensesItem();
		lensesItem1.setTitle(2131952863);
		lensesItem1.setDescription(2131952855);
		lensesItem1.setImage(2131231434);
		// ArrayList keeps insertion order, so the add order decides position: lensesItem1 sits at
		// index 0 of this list and lensesItem8 at index 7.
		lensesItems1.add(lensesItem1);

		LensesItem lensesItem2 = new LensesItem();
		lensesItem2.setTitle(2131952864);
		lensesItem2.setDescription(2131952856);
		lensesItem2.setImage(2131231435);
		lensesItems1.add(lensesItem2);

		LensesItem lensesItem3 = new LensesItem();
		lensesItem3.setTitle(2131952865);
		lensesItem3.setDescription(2131952857);
		// The same image identifier is also given to the first item of the AOM1D section; image
		// identifiers repeat across sections, while title and description identifiers each appear
		// once in this class.
		lensesItem3.setImage(2131231427);
		lensesItems1.add(lensesItem3);

		LensesItem lensesItem4 = new LensesItem();
		lensesItem4.setTitle(2131952866);
		lensesItem4.setDescription(2131952858);
		lensesItem4.setImage(2131231433);
		lensesItems1.add(lensesItem4);

		LensesItem lensesItem5 = new LensesItem();
		lensesItem5.setTitle(2131952867);
		lensesItem5.setDescription(2131952859);
		lensesItem5.setImage(2131231412);
		lensesItems1.add(lensesItem5);

		LensesItem lensesItem6 = new LensesItem();
		lensesItem6.setTitle(2131952868);
		lensesItem6.setDescription(2131952860);
		lensesItem6.setImage(2131231429);
		lensesItems1.add(lensesItem6);

		LensesItem lensesItem7 = new LensesItem();
		lensesItem7.setTitle(2131952869);
		lensesItem7.setDescription(2131952861);
		lensesItem7.setImage(2131231447);
		lensesItems1.add(lensesItem7);

		LensesItem lensesItem8 = new LensesItem();
		lensesItem8.setTitle(2131952870);
		lensesItem8.setDescription(2131952862);
		lensesItem8.setImage(2131231432);
		lensesItems1.add(lensesItem8);

		// Eight items go into this section, the second largest after AA1D.
		lensesFamily.setLensesItems(lensesItems1);

		// The note is a single integer identifier per section, unlike the markers, which are
		// literal strings.
		lensesFamily.setNote(2131952904);
		// Arrays.asList returns a fixed-size list backed by its arguments: set works on it, but
		// add or remove throws UnsupportedOperationException.
		List<String> notes1 = Arrays.asList(DAILY_REPLACEMENT,
				"30 линз в упаковке",
				FOR_PRESBYOPIA);

		lensesFamily.setMarkers(notes1);

		// The scheme flag is chosen section by section and does not follow the replacement period:
		// AOM1D is daily and sets it true, while the daily AOH1D sets it false.
		lensesFamily.setBlueScheme(true);
		// Codes are case-sensitive map keys, so a lookup only finds this section with exactly
		// "AOMAXMF".
		catalogue.put("AOMAXMF", lensesFamily);

		LensesSection lensesFamily2 = new LensesSection();
		List<LensesItem> lensesItems2 = new ArrayList<>();

		LensesItem lensesItem9 = new LensesItem();
		lensesItem9.setTitle(2131952849);
		lensesItem9.setDescription(2131952843);
		// Same image identifier as lensesItem3 in the AOMAXMF section, so both sections show the
		// same image for those items.
		lensesItem9.setImage(2131231427);
		lensesItems2.add(lensesItem9);

		LensesItem lensesItem10 = new LensesItem();
		lensesItem10.setTitle(2131952850);
		lensesItem10.setDescription(2131952844);
		lensesItem10.setImage(2131231428);
		lensesItems2.add(lensesItem10);

		LensesItem lensesItem11 = new LensesItem();
		lensesItem11.setTitle(2131952851);
		lensesItem11.setDescription(2131952845);
		lensesItem11.setImage(2131231429);
		lensesItems2.add(lensesItem11);

		LensesItem lensesItem12 = new LensesItem();
		lensesItem12.setTitle(2131952852);
		lensesItem12.setDescription(2131952846);
		lensesItem12.setImage(2131231433);
		lensesItems2.add(lensesItem12);

		LensesItem lensesItem13 = new LensesItem();
		lensesItem13.setTitle(2131952853);
		lensesItem13.setDescription(2131952847);
		lensesItem13.setImage(2131231431);
		lensesItems2.add(lensesItem13);

		LensesItem lensesItem14 = new LensesItem();
		lensesItem14.setTitle(2131952854);
		lensesItem14.setDescription(2131952848);
		lensesItem14.setImage(2131231432);
		lensesItems2.add(lensesItem14);

		lensesFamily2.setLensesItems(lensesItems2);

		lensesFamily2.setNote(2131952903);
		// This marker list has only two entries; across the catalogue, lists hold either two or
		// three entries, and a third one is either a presbyopia or an astigmatism marker, or a
		// free-text label in the last sections.
		List<String> notes2 = Arrays.asList(DAILY_REPLACEMENT,
				"30 линз в упаковке");

		lensesFamily2.setMarkers(notes2);

		lensesFamily2.setBlueScheme(true);

		// Six items, with titles and descriptions each in their own consecutive identifier run.
		catalogue.put("AOM1D", lensesFamily2);

		LensesSection lensesFamily3 = new LensesSection();
		List<LensesItem> lensesItems3 = new ArrayList<>();

		LensesItem lensesItem15 = new LensesItem();
		lensesItem15.setTitle(2131952805);
		lensesItem15.setDescription(2131952801);
		lensesItem15.setImage(2131231409);
		lensesItems3.add(lensesItem15);

		LensesItem lensesItem16 = new LensesItem();
		lensesItem16.setTitle(2131952806);
		lensesItem16.setDescription(2131952802);
		lensesItem16.setImage(2131231417);
		lensesItems3.add(lensesItem16);

		LensesItem lensesItem17 = new LensesItem();
		lensesItem17.setTitle(2131952807);
		lensesItem17.setDescription(2131952803);
		lensesItem17.setImage(2131231430);
		lensesItems3.add(lensesItem17);

		LensesItem lensesItem18 = new LensesItem();
		lensesItem18.setTitle(2131952808);
		lensesItem18.setDescription(2131952804);
		lensesItem18.setImage(2131231441);
		lensesItems3.add(lensesItem18);

		lensesFamily3.setLensesItems(lensesItems3);

		lensesFamily3.setNote(2131952899);
		// Pack-size markers are free text; "30/90" packs two sizes into one string rather than one
		// entry per size.
		List<String> notes3 = Arrays.asList(DAILY_REPLACEMENT,
				"30/90 линз в упаковке");

		lensesFamily3.setMarkers(notes3);

		// False here, although this section shares the daily-replacement marker with AOM1D, which
		// sets the flag true.
		lensesFamily3.setBlueScheme(false);

		catalogue.put("AOH1D", lensesFamily3);

		LensesSection lensesFamily4 = new LensesSection();
		List<LensesItem> lensesItems4 = new ArrayList<>();

		LensesItem lensesItem19 = new LensesItem();
		lensesItem19.setTitle(2131952831);
		lensesItem19.setDescription(2131952827);
		lensesItem19.setImage(2131231446);
		lensesItems4.add(lensesItem19);

		LensesItem lensesItem20 = new LensesItem();
		lensesItem20.setTitle(2131952832);
		lensesItem20.setDescription(2131952828);
		lensesItem20.setImage(2131231447);
		lensesItems4.add(lensesItem20);

		LensesItem lensesItem21 = new LensesItem();
		lensesItem21.setTitle(2131952833);
		lensesItem21.setDescription(2131952829);
		lensesItem21.setImage(2131231448);
		lensesItems4.add(lensesItem21);

		LensesItem lensesItem22 = new LensesItem();
		lensesItem22.setTitle(2131952834);
		lensesItem22.setDescription(2131952830);
		lensesItem22.setImage(2131231449);
		lensesItems4.add(lensesItem22);

		lensesFamily4.setLensesItems(lensesItems4);

		lensesFamily4.setNote(2131952898);
		// First section in the map to use the two-week constant; AOHM, AOHfA and AOwT use it as
		// well.
		List<String> notes4 = Arrays.asList(TWO_WEEKS_REPLACEMENT,
				"6 линз в упаковке");

		lensesFamily4.setMarkers(notes4);

		lensesFamily4.setBlueScheme(true);

		catalogue.put("AOH", lensesFamily4);

		LensesSection lensesFamily5 = new LensesSection();
		List<LensesItem> lensesItems5 = new ArrayList<>();

		LensesItem lensesItem23 = new LensesItem();
		lensesItem23.setTitle(2131952822);
		lensesItem23.setDescription(2131952818);
		lensesItem23.setImage(2131231413);
		lensesItems5.add(lensesItem23);

		LensesItem lensesItem24 = new LensesItem();
		lensesItem24.setTitle(2131952823);
		lensesItem24.setDescription(2131952819);
		lensesItem24.setImage(2131231426);
		lensesItems5.add(lensesItem24);

		LensesItem lensesItem25 = new LensesItem();
		lensesItem25.setTitle(2131952824);
		lensesItem25.setDescription(2131952820);
		// Image identifier 2131231409 recurs in the AOH1D, AOH1DfA and AOwT sections too.
		lensesItem25.setImage(2131231409);
		lensesItems5.add(lensesItem25);

		LensesItem lensesItem26 = new LensesItem();
		lensesItem26.setTitle(2131952825);
		lensesItem26.setDescription(2131952821);
		lensesItem26.setImage(2131231425);
		lensesItems5.add(lensesItem26);

		lensesFamily5.setLensesItems(lensesItems5);

		lensesFamily5.setNote(2131952901);
		List<String> notes5 = Arrays.asList(TWO_WEEKS_REPLACEMENT,
				"6 линз в упаковке",
				FOR_PRESBYOPIA);

		lensesFamily5.setMarkers(notes5);

		lensesFamily5.setBlueScheme(false);

		// Codes AOMAXMF, AOHM and 1DAMM are the three sections that carry the FOR_PRESBYOPIA
		// marker.
		catalogue.put("AOHM", lensesFamily5);

		LensesSection lensesFamily6 = new LensesSection();
		List<LensesItem> lensesItems6 = new ArrayList<>();

		LensesItem lensesItem27 = new LensesItem();
		lensesItem27.setTitle(2131952813);
		lensesItem27.setDescription(2131952809);
		lensesItem27.setImage(2131231409);
		lensesItems6.add(lensesItem27);

		LensesItem lensesItem28 = new LensesItem();
		lensesItem28.setTitle(2131952814);
		lensesItem28.setDescription(2131952810);
		lensesItem28.setImage(2131231419);
		lensesItems6.add(lensesItem28);

		LensesItem lensesItem29 = new LensesItem();
		lensesItem29.setTitle(2131952815);
		lensesItem29.setDescription(2131952811);
		lensesItem29.setImage(2131231430);
		lensesItems6.add(lensesItem29);

		LensesItem lensesItem30 = new LensesItem();
		lensesItem30.setTitle(2131952816);
		lensesItem30.setDescription(2131952812);
		lensesItem30.setImage(2131231441);
		lensesItems6.add(lensesItem30);

		lensesFamily6.setLensesItems(lensesItems6);

		lensesFamily6.setNote(2131952900);
		// Codes ending in fA, here and in AOHfA and 1DAMfA, are exactly the sections given the
		// FOR_ASTIGMATISM marker.
		List<String> notes6 = Arrays.asList(DAILY_REPLACEMENT,
				"30 линз в упаковке",
				FOR_ASTIGMATISM);

		lensesFamily6.setMarkers(notes6);

		lensesFamily6.setBlueScheme(false);

		catalogue.put("AOH1DfA", lensesFamily6);

		LensesSection lensesFamily7 = new LensesSection();
		List<LensesItem> lensesItems7 = new ArrayList<>();

		LensesItem lensesItem31 = new LensesItem();
		lensesItem31.setTitle(2131952839);
		lensesItem31.setDescription(2131952835);
		lensesItem31.setImage(2131231446);
		lensesItems7.add(lensesItem31);

		LensesItem lensesItem32 = new LensesItem();
		lensesItem32.setTitle(2131952840);
		lensesItem32.setDescription(2131952836);
		lensesItem32.setImage(2131231412);
		lensesItems7.add(lensesItem32);

		LensesItem lensesItem33 = new LensesItem();
		lensesItem33.setTitle(2131952841);
		lensesItem33.setDescription(2131952837);
		lensesItem33.setImage(2131231448);
		lensesItems7.add(lensesItem33);

		LensesItem lensesItem34 = new LensesItem();
		lensesItem34.setTitle(2131952842);
		lensesItem34.setDescription(2131952838);
		lensesItem34.setImage(2131231449);
		lensesItems7.add(lensesItem34);

		lensesFamily7.setLensesItems(lensesItems7);

		lensesFamily7.setNote(2131952902);
		List<String> notes7 = Arrays.asList(TWO_WEEKS_REPLACEMENT,
				"6 линз в упаковке",
				FOR_ASTIGMATISM);
		// Astigmatism marker paired with the two-week period, unlike AOH1DfA and 1DAMfA, which
		// pair it with daily replacement.
		lensesFamily7.setMarkers(notes7);

		lensesFamily7.setBlueScheme(true);

		catalogue.put("AOHfA", lensesFamily7);

		LensesSection lensesFamily8 = new LensesSection();
		List<LensesItem> lensesItems8 = new ArrayList<>();

		LensesItem lensesItem35 = new LensesItem();
		lensesItem35.setTitle(2131952757);
		lensesItem35.setDescription(2131952753);
		lensesItem35.setImage(2131231450);
		lensesItems8.add(lensesItem35);

		LensesItem lensesItem36 = new LensesItem();
		lensesItem36.setTitle(2131952758);
		lensesItem36.setDescription(2131952754);
		lensesItem36.setImage(2131231410);
		lensesItems8.add(lensesItem36);

		LensesItem lensesItem37 = new LensesItem();
		lensesItem37.setTitle(2131952759);
		lensesItem37.setDescription(2131952755);
		lensesItem37.setImage(2131231411);
		lensesItems8.add(lensesItem37);

		LensesItem lensesItem38 = new LensesItem();
		lensesItem38.setTitle(2131952760);
		lensesItem38.setDescription(2131952756);
		lensesItem38.setImage(2131231449);
		lensesItems8.add(lensesItem38);

		lensesFamily8.setLensesItems(lensesItems8);

		lensesFamily8.setNote(2131952893);
		// Three pack sizes in one marker string; 1DATE uses the identical text.
		List<String> notes8 = Arrays.asList(DAILY_REPLACEMENT,
				"30/90/180 линз в упаковке");

		lensesFamily8.setMarkers(notes8);

		lensesFamily8.setBlueScheme(true);

		catalogue.put("1DAM", lensesFamily8);

		LensesSection lensesFamily9 = new LensesSection();
		List<LensesItem> lensesItems9 = new ArrayList<>();

		LensesItem lensesItem39 = new LensesItem();
		lensesItem39.setTitle(2131952765);
		lensesItem39.setDescription(2131952761);
		lensesItem39.setImage(2131231450);
		lensesItems9.add(lensesItem39);

		LensesItem lensesItem40 = new LensesItem();
		lensesItem40.setTitle(2131952766);
		lensesItem40.setDescription(2131952762);
		lensesItem40.setImage(2131231412);
		lensesItems9.add(lensesItem40);

		LensesItem lensesItem41 = new LensesItem();
		lensesItem41.setTitle(2131952767);
		lensesItem41.setDescription(2131952763);
		lensesItem41.setImage(2131231411);
		lensesItems9.add(lensesItem41);

		LensesItem lensesItem42 = new LensesItem();
		lensesItem42.setTitle(2131952768);
		lensesItem42.setDescription(2131952764);
		lensesItem42.setImage(2131231449);
		lensesItems9.add(lensesItem42);

		lensesFamily9.setLensesItems(lensesItems9);

		lensesFamily9.setNote(2131952895);
		List<String> notes9 = Arrays.asList(DAILY_REPLACEMENT,
				"30/90 линз в упаковке",
				FOR_ASTIGMATISM);

		lensesFamily9.setMarkers(notes9);

		lensesFamily9.setBlueScheme(true);

		// Four items, like most sections; only AOMAXMF, AOM1D, AOwT, ARL and AA1D differ in size.
		catalogue.put("1DAMfA", lensesFamily9);

		LensesSection lensesFamily10 = new LensesSection();
		List<LensesItem> lensesItems10 = new ArrayList<>();

		LensesItem lensesItem43 = new LensesItem();
		lensesItem43.setTitle(2131952749);
		lensesItem43.setDescription(2131952745);
		lensesItem43.setImage(2131231413);
		lensesItems10.add(lensesItem43);

		LensesItem lensesItem44 = new LensesItem();
		lensesItem44.setTitle(2131952750);
		lensesItem44.setDescription(2131952746);
		lensesItem44.setImage(2131231414);
		lensesItems10.add(lensesItem44);

		LensesItem lensesItem45 = new LensesItem();
		lensesItem45.setTitle(2131952751);
		lensesItem45.setDescription(2131952747);
		lensesItem45.setImage(2131231430);
		lensesItems10.add(lensesItem45);

		LensesItem lensesItem46 = new LensesItem();
		lensesItem46.setTitle(2131952752);
		lensesItem46.setDescription(2131952748);
		lensesItem46.setImage(2131231441);
		lensesItems10.add(lensesItem46);

		lensesFamily10.setLensesItems(lensesItems10);

		lensesFamily10.setNote(2131952894);
		List<String> notes10 = Arrays.asList(DAILY_REPLACEMENT,
				"30 линз в упаковке",
				FOR_PRESBYOPIA);

		lensesFamily10.setMarkers(notes10);

		// False for this presbyopia section, while AOMAXMF, the other daily presbyopia section,
		// sets the flag true.
		lensesFamily10.setBlueScheme(false);

		catalogue.put("1DAMM", lensesFamily10);

		LensesSection lensesFamily11 = new LensesSection();
		List<LensesItem> lensesItems11 = new ArrayList<>();

		LensesItem lensesItem47 = new LensesItem();
		lensesItem47.setTitle(2131952773);
		lensesItem47.setDescription(2131952769);
		lensesItem47.setImage(2131231415);
		lensesItems11.add(lensesItem47);

		LensesItem lensesItem48 = new LensesItem();
		lensesItem48.setTitle(2131952774);
		lensesItem48.setDescription(2131952770);
		lensesItem48.setImage(2131231416);
		lensesItems11.add(lensesItem48);

		LensesItem lensesItem49 = new LensesItem();
		lensesItem49.setTitle(2131952775);
		lensesItem49.setDescription(2131952771);
		lensesItem49.setImage(2131231411);
		lensesItems11.add(lensesItem49);

		LensesItem lensesItem50 = new LensesItem();
		lensesItem50.setTitle(2131952776);
		lensesItem50.setDescription(2131952772);
		lensesItem50.setImage(2131231449);
		lensesItems11.add(lensesItem50);

		lensesFamily11.setLensesItems(lensesItems11);

		lensesFamily11.setNote(2131952896);
		List<String> notes11 = Arrays.asList(DAILY_REPLACEMENT,
				"30/90/180 линз в упаковке");

		lensesFamily11.setMarkers(notes11);

		lensesFamily11.setBlueScheme(true);

		// The eleventh section put into the map.
		catalogue.put("1DATE", lensesFamily11);

		LensesSection lensesFamily12 = new LensesSection();
		List<LensesItem> lensesItems12 = new ArrayList<>();

		// Seven items follow, each with a distinct image identifier apart from 2131231409 and
		// 2131231425, which also appear in other sections.
		LensesItem lensesItem51 = new LensesItem();
		lensesItem51.setTitle(2131952879);
		lensesItem51.setDescription(2131952872);
		lensesItem51.setImage(2131231420);
		lensesItems12.add(lensesItem51);

		LensesItem lensesItem52 = new LensesItem();
		lensesItem52.setTitle(2131952880);
		lensesItem52.setDescription(2131952873);
		lensesItem52.setImage(2131231409);
		lensesItems12.add(lensesItem52);

		LensesItem lensesItem53 = new LensesItem();
		lensesItem53.setTitle(2131952881);
		lensesItem53.setDescription(2131952874);
		lensesItem53.setImage(2131231421);
		lensesItems12.add(lensesItem53);

		LensesItem lensesItem54 = new LensesItem();
		lensesItem54.setTitle(2131952882);
		lensesItem54.setDescription(2131952875);
		lensesItem54.setImage(2131231422);
		lensesItems12.add(lensesItem54);

		LensesItem lensesItem55 = new LensesItem();
		lensesItem55.setTitle(2131952883);
		lensesItem55.setDescription(2131952876);
		lensesItem55.setImage(2131231423);
		lensesItems12.add(lensesItem55);

		LensesItem lensesItem56 = new LensesItem();
		lensesItem56.setTitle(2131952884);
		lensesItem56.setDescription(2131952877);
		lensesItem56.setImage(2131231424);
		lensesItems12.add(lensesItem56);

		LensesItem lensesItem57 = new LensesItem();
		lensesItem57.setTitle(2131952885);
		lensesItem57.setDescription(2131952878);
		lensesItem57.setImage(2131231425);
		lensesItems12.add(lensesItem57);

		lensesFamily12.setLensesItems(lensesItems12);

		lensesFamily12.setNote(2131952905);
		List<String> notes12 = Arrays.asList(TWO_WEEKS_REPLACEMENT,
				"6 линз в упаковке");

		lensesFamily12.setMarkers(notes12);

		lensesFamily12.setBlueScheme(false);
		// AOwT has two markers only, the two-week period and the pack size.
		catalogue.put("AOwT", lensesFamily12);

		// The last three sections use feuture-prefixed variable names but the same LensesSection
		// and LensesItem types and the same build steps as the sections above.
		LensesSection feutureFamily13 = new LensesSection();
		List<LensesItem> feutureItems13 = new ArrayList<>();

		LensesItem feutureItem58 = new LensesItem();
		feutureItem58.setTitle(2131952889);
		feutureItem58.setDescription(2131952886);
		feutureItem58.setImage(2131231418);
		feutureItems13.add(feutureItem58);

		LensesItem feutureItem59 = new LensesItem();
		feutureItem59.setTitle(2131952890);
		feutureItem59.setDescription(2131952887);
		feutureItem59.setImage(2131231414);
		feutureItems13.add(feutureItem59);

		LensesItem feutureItem60 = new LensesItem();
		feutureItem60.setTitle(2131952891);
		feutureItem60.setDescription(2131952888);
		feutureItem60.setImage(2131231430);
		feutureItems13.add(feutureItem60);

		feutureFamily13.setLensesItems(feutureItems13);

		feutureFamily13.setNote(2131952906);
		// The markers here state volumes and general fit instead of a replacement period, so none
		// of the shared constants is used.
		List<String> notes13 = Arrays.asList("100 мл / 300  мл / 360 мл",
				"Подходит для всех линз");

		feutureFamily13.setMarkers(notes13);

		// With ARL, three items make this the smallest section.
		feutureFamily13.setBlueScheme(false);
		catalogue.put("ARL", feutureFamily13);

		LensesSection feutureFamily14 = new LensesSection();
		List<LensesItem> feutureItems14 = new ArrayList<>();

		LensesItem feutureItem61 = new LensesItem();
		feutureItem61.setTitle(2131952741);
		feutureItem61.setDescription(2131952737);
		feutureItem61.setImage(2131231451);
		feutureItems14.add(feutureItem61);

		LensesItem feutureItem62 = new LensesItem();
		feutureItem62.setTitle(2131952742);
		feutureItem62.setDescription(2131952738);
		feutureItem62.setImage(2131231454);
		feutureItems14.add(feutureItem62);

		LensesItem feutureItem63 = new LensesItem();
		feutureItem63.setTitle(2131952743);
		feutureItem63.setDescription(2131952739);
		feutureItem63.setImage(2131231452);
		feutureItems14.add(feutureItem63);

		LensesItem feutureItem64 = new LensesItem();
		feutureItem64.setTitle(2131952744);
		feutureItem64.setDescription(2131952740);
		feutureItem64.setImage(2131231453);
		feutureItems14.add(feutureItem64);

		feutureFamily14.setLensesItems(feutureItems14);

		feutureFamily14.setNote(2131952892);
		// The first marker repeats the DAILY_REPLACEMENT text as a string literal; the two strings
		// are equal, but editing that constant would not change this list.
		List<String> notes14 = Arrays.asList("Ежедневная замена",
				"10/30 линз в упаковке",
				"Бьюти");

		feutureFamily14.setMarkers(notes14);

		feutureFamily14.setBlueScheme(true);
		catalogue.put("1DADF", feutureFamily14);

		LensesSection feutureFamily15 = new LensesSection();
		List<LensesItem> feutureItems15 = new ArrayList<>();

		// Item positions in this section do not follow the numeric order of the title identifiers:
		// the item titled 2131952791 is added last, after 2131952799, so sorting by identifier
		// would move it to second place.
		LensesItem feutureItem65 = new LensesItem();
		feutureItem65.setTitle(2131952790);
		feutureItem65.setDescription(2131952777);
		feutureItem65.setImage(2131231438);
		feutureItems15.add(feutureItem65);

		LensesItem feutureItem66 = new LensesItem();
		feutureItem66.setTitle(2131952792);
		feutureItem66.setDescription(2131952779);
		// Only three items in the whole catalogue call setOptionalDetails, all in this section;
		// every other item never sets that property.
		feutureItem66.setOptionalDetails(2131952787);
		feutureItem66.setImage(2131231439);
		feutureItems15.add(feutureItem66);

		LensesItem feutureItem67 = new LensesItem();
		feutureItem67.setTitle(2131952793);
		feutureItem67.setDescription(2131952780);
		feutureItem67.setOptionalDetails(2131952788);
		feutureItem67.setImage(2131231447);
		feutureItems15.add(feutureItem67);

		LensesItem feutureItem68 = new LensesItem();
		feutureItem68.setTitle(2131952794);
		feutureItem68.setDescription(2131952781);
		feutureItem68.setOptionalDetails(2131952789);
		feutureItem68.setImage(2131231429);
		feutureItems15.add(feutureItem68);

		LensesItem feutureItem69 = new LensesItem();
		feutureItem69.setTitle(2131952795);
		feutureItem69.setDescription(2131952782);
		feutureItem69.setImage(2131231437);
		feutureItems15.add(feutureItem69);

		LensesItem feutureItem70 = new LensesItem();
		feutureItem70.setTitle(2131952796);
		feutureItem70.setDescription(2131952783);
		feutureItem70.setImage(2131231440);
		feutureItems15.add(feutureItem70);

		LensesItem feutureItem71 = new LensesItem();
		feutureItem71.setTitle(2131952797);
		feutureItem71.setDescription(2131952784);
		feutureItem71.setImage(2131231442);
		feutureItems15.add(feutureItem71);

		LensesItem feutureItem72 = new LensesItem();
		feutureItem72.setTitle(2131952798);
		feutureItem72.setDescription(2131952785);
		feutureItem72.setImage(2131231443);
		feutureItems15.add(feutureItem72);

		LensesItem feutureItem73 = new LensesItem();
		feutureItem73.setTitle(2131952799);
		feutureItem73.setDescription(2131952786);
		feutureItem73.setImage(2131231444);
		feutureItems15.add(feutureItem73);

		LensesItem feutureItem74 = new LensesItem();
		feutureItem74.setTitle(2131952791);
		feutureItem74.setDescription(2131952778);
		feutureItem74.setImage(2131231445);
		feutureItems15.add(feutureItem74);

		feutureFamily15.setLensesItems(feutureItems15);

		feutureFamily15.setNote(2131952897);
		// Again a literal equal to DAILY_REPLACEMENT rather than the constant, so the two must be
		// kept in step by hand.
		List<String> notes15 = Arrays.asList("Ежедневная замена",
				"30 линз в упаковке",
				"Для контроля миопии");

		feutureFamily15.setMarkers(notes15);

		feutureFamily15.setBlueScheme(true);
		// AA1D has ten items and is the last put, so once initialization finishes the map holds
		// fifteen entries.
		catalogue.put("AA1D", feutureFamily15);
	}

	/**
	 * Private and empty, so no instance is ever created; the class serves only its static state.
	 */
	private CatalogueDescription() {
		// do not instantiate
	}

	/**
	 * Looks the code up directly in the map, with no normalization or fallback: an unknown code, a
	 * code in the wrong case, or null yields null, so callers must handle a missing section. A hit
	 * returns the stored instance itself, so changes made through its setters are seen by every
	 * later lookup of the same code.
	 */
	public static LensesSection getLensesSection(String id) {
		return catalogue.get(id);
	}

}
