// Stand-in for the host program: loads the apps of an init class, shows their web menus and runs their forms' commands.
package com.inceptium.core.app;

import com.inceptium.core.classtodb.*;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.gui.action.event.*;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.inceptium.gui.menu.*;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.sql.*;
import java.util.*;
import java.util.regex.*;

public class InceptiumHost {
	private final Map<InceptiumApp, INTask> tasks = new LinkedHashMap<>();
	private final Map<String, Object[]> menuPaths = new HashMap<>();
	private final PrintStream out;
	private INWebSession session;
	private INStandardDataForm form;
	private INDataSource data;

	private InceptiumHost(PrintStream out) { this.out = out; }

	public static void main(String[] args) throws Exception {
		run(args[0], args.length > 1 ? args[1] : "admin", DriverManager.getConnection(System.getProperty("inceptium.db", "jdbc:h2:mem:")),
				new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static void run(String initClass, String user, Connection cnn, BufferedReader in, PrintStream out) throws Exception {
		InceptiumHost host = new InceptiumHost(out);
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		INAppInitClass init = (INAppInitClass) loader.loadClass(initClass).getDeclaredConstructor().newInstance();
		init.init();
		for (String prefix : init.getPackagePrefixToFindNewClass())
			for (URL url : Collections.list(loader.getResources(prefix.replace('.', '/')))) {
				Path root = Path.of(url.toURI());
				try (var files = Files.walk(root)) {
					for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
						String name = prefix + "." + root.relativize(p).toString().replace(File.separatorChar, '.');
						Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, loader);
						if (InceptiumApp.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers()))
							host.load((InceptiumApp) c.getDeclaredConstructor().newInstance(), new INWebSession(cnn, user));
					}
				}
			}
		for (String line; (line = in.readLine()) != null; ) host.command(line.trim());
		host.tasks.forEach(InceptiumApp::close);
	}

	private void load(InceptiumApp app, INWebSession appSession) {
		tasks.put(app, new INTask());
		appSession.setCurrentApp(app);
		app.load(tasks.get(app), appSession);
		out.println("app " + app.getClass().getName() + ": " + tasks.get(app).getCurrentStatus() + "\nweb dock:");
		printMenus(app.getWebIncDock(appSession).menus, "", appSession);
		INDock mobile = app.getMobileIncDock(appSession);
		out.println(mobile == null ? "no mobile dock" : "mobile dock:");
		if (mobile != null) printMenus(mobile.menus, "", null);
	}

	private void printMenus(List<INMenu> menus, String path, INWebSession appSession) {
		for (INMenu m : menus) {
			out.println("  ".repeat(path.split("/", -1).length) + m.name + (m.action == null ? "" : " -> " + describe(m.action)));
			if (appSession != null) menuPaths.put(path + m.name, new Object[] {m.action, appSession});
			printMenus(m.children, path + m.name + "/", appSession);
		}
	}

	private static String describe(Object action) {
		if (action instanceof INActionEvt_UpdateDB save) return "save " + save.recordClass().getSimpleName() + " \"" + save.confirmText() + "\"";
		return "open " + ((INActionEvt_ShowComponent) action).component().getSimpleName();
	}

	private void command(String line) {
		out.println("> " + line);
		String[] words = (line + " ").split(" ", 2), button = words[1].split(" ", 2);
		String rest = words[1].trim();
		try {
			switch (words[0]) {
				case "menu" -> {
					Object[] menu = Objects.requireNonNull(menuPaths.get(rest), "no menu " + rest);
					session = (INWebSession) menu[1];
					act(menu[0], values(""));
				}
				case "click" -> act(((INButton) form.getCard_detail().components.get(button[0])).action, values(button[1]));
				case "list" -> list(values(rest));
				case "new" -> create(values(rest));
				case "delete" -> {
					INBaseRecord r = session.getLastSoftUpdateRecord(data.classForUpdate != null ? data.classForUpdate : data.recordClass, rest);
					out.println(r == null ? SQL_EXECUTE_STATUS.SQL_RECORD_NOT_FOUND : r.deleteRecordSoft());
				}
				default -> out.println("commands: menu PATH | click BUTTON [field=value ...] | list [alias=value ...] | new [alias=value ...] | delete ID");
			}
		} catch (Exception e) {
			out.println("error: " + e);
		}
	}

	/** name=value pairs, a value running up to the next name=. */
	private static INHttpRequestParams values(String text) { return new INHttpRequestParams(text.trim().replaceAll("\\s+(?=\\w+=)", "&")); }

	private void act(Object action, INHttpRequestParams values) throws Exception {
		if (action instanceof INActionEvt_ShowComponent show) {
			form = (INStandardDataForm) show.component().getDeclaredConstructor().newInstance();
			printForm();
			return;
		}
		Class<?> c = ((INActionEvt_UpdateDB) action).recordClass();
		out.println(((INActionEvt_UpdateDB) action).confirmText());
		String id = values.getNoNullParamValue(INBaseRecord.keyOf(c));
		INBaseRecord record = id.isEmpty() ? INBaseRecord.newRecord(c, session.getCnn_sql()) : session.getLastSoftUpdateRecord(c, id);
		if (record == null) {
			out.println(SQL_EXECUTE_STATUS.SQL_RECORD_NOT_FOUND);
			return;
		}
		for (Field f : INBaseRecord.savedFields(c)) {
			String v = values.getNoNullParamValue(f.getName());
			if (!v.isEmpty()) f.set(record, f.getType() == long.class ? (Object) Long.parseLong(v) : v);
		}
		record.setWeb_Session(session);
		out.println((id.isEmpty() ? record.addToDB() : record.updateToDB()) + " " + record.toJsonString());
	}

	private void printForm() {
		INDBList list = (INDBList) form.getCard_consultation().components.values().iterator().next();
		data = list.data;
		out.println("form \"" + form.title + "\" " + form.size + (form.dialog ? " dialog" : "") + "\nlist " + list.name + " of "
				+ data.recordClass.getSimpleName() + " key " + data.key + " columns " + list.columns);
		if (data.selectCommand != null) out.println("  select: " + data.selectCommand);
		if (data.newRecordMethod != null) out.println("  new: " + data.newRecordMethod + " " + data.newRecordParams);
		out.println("card");
		form.getCard_detail().components.forEach((name, c) -> out.println(c instanceof INButton b
				? "  button " + name + " \"" + b.text + "\" -> " + describe(b.action) : "  box \"" + ((INDataEntryBox) c).label + "\" " + name));
	}

	private void list(INHttpRequestParams values) throws Exception {
		Class<?> c = data.recordClass;
		String where = "";
		List<Object> params = new ArrayList<>();
		if (data.selectCommand != null) {
			Matcher m = Pattern.compile("class=([\\w.]+)::incfilter=(.*)").matcher(data.selectCommand);
			m.find();
			c = Class.forName(m.group(1));
			where = "where " + Pattern.compile("'@(\\w+)'").matcher(m.group(2).replace("<eq>", "=").replace("<and>", " and ")).replaceAll(a -> {
				params.add(values.getNoNullParamValue(a.group(1)));
				return "?";
			});
		}
		INFactoryRecords factory = new INFactoryRecords(session.getCnn_sql());
		factory.setCurrentSession(session);
		factory.loadFactoryResultSet(where, "", "", c, params.toArray());
		for (INBaseRecord r; (r = factory.nextINAbstractRecord()) != null; ) out.println(r.toJsonString());
		factory.closeResultSet();
	}

	private void create(INHttpRequestParams values) throws Exception {
		String params = Pattern.compile("@(\\w+)").matcher(data.newRecordParams).replaceAll(a -> values.getNoNullParamValue(a.group(1)));
		Method method = data.newRecordClass.getMethod(data.newRecordMethod, INHttpRequestParams.class, INWebSession.class);
		INAnnClass ann = method.getAnnotation(INAnnClass.class);
		out.println(ann == null || !ann.exposeOnWeb() ? "not exposed on web: " + data.newRecordMethod
				: method.invoke(INBaseRecord.newRecord(data.newRecordClass, session.getCnn_sql()), new INHttpRequestParams(params), session));
	}
}
