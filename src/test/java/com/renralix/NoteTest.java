/*
 * Tests that drive the note app through InceptiumHost by feeding it scripted command lines and
 * then checking the printed transcript. Each command is echoed as "> " plus the line, followed by
 * its result. JUnit creates a fresh instance for each test method, so each test gets its own
 * private in-memory H2 database. Within one test, every host call shares that database.
 */
package com.renralix;

import com.inceptium.core.app.InceptiumHost;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecordTypeModify;
import com.indoc.data.documentary.Documentary;
import com.renralix.data.Inc_Note;
import org.junit.jupiter.api.Test;

import java.io.*;
import java.sql.*;
import java.util.regex.*;

import static org.junit.jupiter.api.Assertions.*;

class NoteTest {
	/**
	 * An unnamed H2 in-memory URL gives a database private to this one connection, so notes saved
	 * by one host call are seen by the next host call in the same test.
	 */
	private final Connection cnn = DriverManager.getConnection("jdbc:h2:mem:");

	/**
	 * Required because the field initializer above can throw SQLException, and Java makes every
	 * constructor declare that exception.
	 */
	NoteTest() throws SQLException {
	}

	/**
	 * Joins the commands with newlines and feeds them to the host as its input. With no commands,
	 * the reader ends at once and only the app-loading output is returned.
	 */
	private String host(String user, String... commands) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InceptiumHost.run("com.renralix.init.incNoteInit", user, cnn, new BufferedReader(new StringReader(String.join("\n", commands))), new PrintStream(out));
		return out.toString();
	}

	@Test
	void loadsTheAppWithItsMenu() throws Exception {
		assertTrue(host("admin").startsWith("app com.renralix.InceptiumNote: TASK_END\nweb dock:\n  Note\n    Gestisci -> open FrmNote\nno mobile dock\n"));
	}

	@Test
	void savesNotesThatTheOwnerAndTheUsersNamedSee() throws Exception {
		// Saves note 1, shared with pippo, and note 2, which is not shared. It then renames note 2
		// by passing its id, which turns the save into an update.
		String admin = host("admin", "menu Note/Gestisci", "click brt_salva title=Spesa shareWith=admin:pippo:", "click brt_salva title=Privata",
				"click brt_salva id_Inc_Note=2 title=Mia");
		assertTrue(admin.contains("columns [Titolo:title, Data registrazione:note_Date, Riferimento:description_record_Ref, Proprietario:userWhoWrites]"));
		assertTrue(admin.contains("  box \"Descrizione\" description_b64\n"));
		assertTrue(admin.contains("  button brt_salva \"Salva\" -> save Inc_Note \"Salvo i dati?\"\n"));
		assertTrue(admin.contains("Salvo i dati?\nSQL_UPDATE_SUCCESS {\"id_Inc_Note\":\"1\",\"title\":\"Spesa\""));
		assertTrue(admin.matches("(?s).*SQL_UPDATE_SUCCESS \\{\"id_Inc_Note\":\"2\",\"title\":\"Mia\".*\"userWhoWrites\":\"admin\".*"));
		String pippo = host("pippo", "menu Note/Gestisci", "list", "click brt_salva id_Inc_Note=2 title=Presa");
		// Pippo's list must hold exactly one row, note 1. The same owner-or-shared filter hides
		// note 2, so updating note 2 yields SQL_RECORD_NOT_FOUND.
		assertTrue(pippo.matches("(?s).*> list\n\\{\"id_Inc_Note\":\"1\"[^\n]*\n>.*SQL_RECORD_NOT_FOUND\n"));
	}

	@Test
	void makesAndListsTheDocumentsOfANote() throws Exception {
		String out = host("admin", "menu Note/Gestisci", "click bt_altri_doc_note", "new card_id_inc_note=1", "new card_id_inc_note=2", "list card_id_inc_note=1");
		Matcher made = Pattern.compile("\\{\"id_Documentary\":\"1\",\"class_TableRef\":\"com.renralix.data.Inc_Note\",\"id_record_Ref\":\"1\",\"documentary_Date\":(\\d+)")
				.matcher(out);
		// documentary_Date is in milliseconds, so a document made during this test must be under
		// 60 000 ms old.
		assertTrue(made.find() && System.currentTimeMillis() - Long.parseLong(made.group(1)) < 60_000);
		assertTrue(out.matches("(?s).*> list card_id_inc_note=1\n\\{\"id_Documentary\":\"1\"[^\n]*\n"));
	}

	@Test
	void makesAndListsTheRemindersOfANote() throws Exception {
		String out = host("admin", "menu Note/Gestisci", "click brt_salva title=Dentista description_record_Ref=Studio note_Date=1699963200000",
				"click brt_salva title=Altro", "click bt_prom", "new db_list_note=1", "new db_list_note=2", "new db_list_note=7", "list db_list_note=1");
		assertTrue(out.contains("\"class_AppRef\":\"com.renralix.InceptiumNote\",\"class_TableRef\":\"com.renralix.data.Inc_Note\",\"id_record_Ref\":\"1\","
				+ "\"record_ref_detail\":\"Dentista - Studio - 14/11/2023\""));
		// Only notes 1 and 2 exist, so a reminder for note 7 is refused.
		assertTrue(out.matches("(?s).*> new db_list_note=7\nSQL_RECORD_NOT_FOUND\n> list db_list_note=1\n\\{\"id_INNotification\":\"1\"[^\n]*\n"));
	}

	@Test
	void deletingARecordSoftDeletesItsNotesOnlyFromAUserSession() throws Exception {
		host("admin", "menu Note/Gestisci", "click brt_salva title=Zeta class_TableRef=com.indoc.data.documentary.Documentary id_record_Ref=4");
		Documentary doc = new Documentary();
		doc.setSql_connection(cnn);
		doc.setId_Documentary("4");
		// Without a web session on the referencing record, the note must survive the delete.
		new Inc_Note().whenRefClassModify(doc, INBaseRecordTypeModify.AFTER_DELETE);
		assertTrue(host("admin", "menu Note/Gestisci", "list").contains("Zeta"));
		doc.setWeb_Session(new INWebSession(cnn, "admin"));
		new Inc_Note().whenRefClassModify(doc, INBaseRecordTypeModify.AFTER_DELETE);
		assertFalse(host("admin", "menu Note/Gestisci", "list").contains("Zeta"));
	}
}
