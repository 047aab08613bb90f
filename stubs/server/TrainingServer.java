/*
 * Small working replacement for the training server, which can't be had here. It is not that
 * server: it answers the paths that DctServerCommunicator calls, with the reply shapes that the
 * app's listener classes parse, computed from each request and from its own state, which starts
 * from its data file (stubs/server/data.xml): accounts, sessions by cookie, devices per account,
 * enrolment, liability releases, viewed sections, tests passed, class views, and purchases whose
 * signature it verifies with the public key of the store stand-in.
 *
 * Start: java stubs/server/TrainingServer.java [port]
 * Without a port it takes the one in the app's network_targetserver string. It listens on
 * loopback only. Tests start it in process with TrainingServer.start(port).
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class TrainingServer {

	static final class Account {
		String id, password, email, first, last;
		int devices;
		boolean banned;
		final Set<String> uuids = new HashSet<>();
		/** Enrolled class id to whether that enrolment has expired. */
		final Map<String, Boolean> enrolled = new HashMap<>();
		final Set<String> liabilitiesSigned = new HashSet<>();
	}

	static final class Section {
		int module, id;
		String title, type, video, test;
		boolean free, all;
		final List<String> notes = new ArrayList<>();
		/** Question text to its right answer, then its options. */
		final Map<String, List<String>> questions = new LinkedHashMap<>();
	}

	static final class Course {
		String id, title, image, folder, manufacturer, manufacturerId, product, renewal, liability;
		float cost;
		final Map<Integer, String> modules = new LinkedHashMap<>();
		final List<Section> sections = new ArrayList<>();
		int views;
	}

	/** What one learner (an account, or a device with none) has done in the classes. */
	static final class Progress {
		final Set<String> viewed = new HashSet<>();
		final Set<String> passed = new HashSet<>();
		final Map<String, int[]> position = new HashMap<>();
	}

	private final Map<String, Account> accounts = new LinkedHashMap<>();
	private final Map<String, String> manufacturers = new LinkedHashMap<>();
	private final Map<String, Course> courses = new LinkedHashMap<>();
	private final Map<String, String> tutorialVideos = new HashMap<>();
	/**
	 * Sessions and all the other state here live only in memory and are never written back to
	 * data.xml, so a restart drops new registrations, sign-ins, progress and purchases, where a
	 * live server keeps its accounts.
	 */
	private final Map<String, Account> sessions = new HashMap<>();
	private final Map<String, Progress> progress = new HashMap<>();
	/** Device uuid to the class ids it opened, the latest first. */
	private final Map<String, List<String>> recent = new HashMap<>();
	private final Set<String> orders = new HashSet<>();
	private final SecureRandom random = new SecureRandom();
	private String storeKey;
	private HttpServer http;

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
		start(port);
		System.out.println("Training server replacement listening on 127.0.0.1:" + port);
	}

	/** The port of the app's network_targetserver string. */
	public static int configuredPort() throws IOException {
		String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
		Matcher m = Pattern.compile("name=\"network_targetserver\">[^<]*:(\\d+)/").matcher(strings);
		if (!m.find())
			throw new IOException("network_targetserver names no port");
		return Integer.parseInt(m.group(1));
	}

	public static TrainingServer start(int port) throws Exception {
		TrainingServer server = new TrainingServer();
		server.load(new File("stubs/server/data.xml"));
		server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.http.createContext("/", server::handle);
		server.http.start();
		return server;
	}

	public void stop() {
		http.stop(0);
	}

	// ------------------------------------------------------------------ data

	private void load(File file) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
		storeKey = root.getElementsByTagName("store_key").item(0).getTextContent().trim();
		for (Element e : children(root, "account")) {
			Account a = new Account();
			a.id = e.getAttribute("id");
			a.password = e.getAttribute("password");
			a.email = e.getAttribute("email");
			a.first = e.getAttribute("first");
			a.last = e.getAttribute("last");
			a.devices = Integer.parseInt(e.getAttribute("devices"));
			a.banned = "1".equals(e.getAttribute("banned"));
			for (Element c : children(e, "enrolled"))
				a.enrolled.put(c.getAttribute("class"), "1".equals(c.getAttribute("expired")));
			accounts.put(a.id, a);
		}
		for (Element e : children(root, "tutorial"))
			tutorialVideos.put(e.getAttribute("module") + "." + e.getAttribute("section"), e.getAttribute("video"));
		for (Element m : children(root, "manufacturer")) {
			manufacturers.put(m.getAttribute("id"), m.getAttribute("name"));
			for (Element e : children(m, "class")) {
				Course c = new Course();
				c.id = e.getAttribute("id");
				c.title = e.getAttribute("title");
				c.image = e.getAttribute("image");
				c.folder = e.getAttribute("folder");
				c.cost = Float.parseFloat(e.getAttribute("cost"));
				c.product = e.getAttribute("product");
				c.renewal = e.getAttribute("renewal");
				c.manufacturer = m.getAttribute("name");
				c.manufacturerId = m.getAttribute("id");
				for (Element l : children(e, "liability"))
					c.liability = l.getTextContent();
				for (Element me : children(e, "module")) {
					int moduleId = Integer.parseInt(me.getAttribute("id"));
					c.modules.put(moduleId, me.getAttribute("title"));
					for (Element se : children(me, "section")) {
						Section s = new Section();
						s.module = moduleId;
						s.id = Integer.parseInt(se.getAttribute("id"));
						s.title = se.getAttribute("title");
						s.type = se.getAttribute("type");
						s.video = se.getAttribute("video");
						s.test = se.getAttribute("test");
						s.free = "1".equals(se.getAttribute("free"));
						s.all = "1".equals(se.getAttribute("all"));
						for (Element n : children(se, "note"))
							s.notes.add(n.getTextContent());
						for (Element q : children(se, "question")) {
							List<String> answerThenOptions = new ArrayList<>();
							answerThenOptions.add(q.getAttribute("answer"));
							for (Element o : children(q, "option"))
								answerThenOptions.add(o.getTextContent());
							s.questions.put(q.getAttribute("text"), answerThenOptions);
						}
						c.sections.add(s);
					}
				}
				courses.put(c.id, c);
			}
		}
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> result = new ArrayList<>();
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++)
			if (nodes.item(i) instanceof Element && nodes.item(i).getNodeName().equals(name))
				result.add((Element) nodes.item(i));
		return result;
	}

	// ------------------------------------------------------------------ HTTP

	private synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> p = new HashMap<>();
		parse(exchange.getRequestURI().getRawQuery(), p);
		parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
		String path = exchange.getRequestURI().getPath();
		String token = null;
		for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of()))
			for (String cookie : header.split(";\\s*"))
				if (cookie.startsWith("DCTSESSION="))
					token = cookie.substring("DCTSESSION=".length());
		Request r = new Request(exchange, p, sessions.get(token), token);
		String name = path.substring(path.lastIndexOf('/') + 1);
		if (path.startsWith("/img/")) {
			r.image(name);
			return;
		}
		String reply;
		switch (name) {
			case "Login.php": reply = login(r); break;
			case "Logout.php": reply = logout(r); break;
			case "RegisterNew.php": reply = register(r); break;
			case "PasswordReset.php": reply = passwordReset(r); break;
			case "ManufacturerList.php": reply = manufacturerList(); break;
			case "ClassesForManufacturer.php": reply = classList(r, c -> c.manufacturerId.equals(r.get("dcId")), null); break;
			case "EnrolledClasses.php": reply = classList(r, c -> r.account != null && r.account.enrolled.containsKey(c.id), null); break;
			case "RecentClasses.php": reply = classList(r, c -> recent.getOrDefault(r.get("uuid"), List.of()).contains(c.id),
					Comparator.comparingInt(c -> recent.get(r.get("uuid")).indexOf(c.id))); break;
			case "MostCommonClasses.php": reply = classList(r, c -> true, Comparator.comparingInt(c -> -c.views)); break;
			case "LoadClass.php": reply = loadClass(r); break;
			case "ListModules.php": reply = listModules(r); break;
			case "ListSections.php": reply = listSections(r); break;
			case "ViewVideo.php": reply = sectionContent(r, "VIDEO"); break;
			case "TutorialVideos.php": reply = tutorialVideos.getOrDefault(r.get("module_id") + "." + r.get("section_id"), ""); break;
			case "SectionNotes.php": reply = sectionContent(r, "NOTES"); break;
			case "Quiz.php": reply = sectionContent(r, "QUIZ"); break;
			case "Test.php": reply = sectionContent(r, "TEST"); break;
			case "Grade.php": reply = grade(r); break;
			case "LiabilityRelease.php": reply = liabilityRelease(r); break;
			case "SignLiability.php": reply = signLiability(r); break;
			case "GetAppStoreItem.php": reply = appStoreItem(r); break;
			case "AndroidInAppPurchase.php": reply = purchase(r); break;
			default: r.send(404, "not found"); return;
		}
		if (reply == null)
			r.send(403, "sign in first");
		else
			r.send(200, reply);
	}

	private static void parse(String text, Map<String, String> into) {
		if (text == null || text.isEmpty())
			return;
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
	}

	final class Request {
		final HttpExchange exchange;
		final Map<String, String> parameters;
		final Account account;
		final String token;

		Request(HttpExchange exchange, Map<String, String> parameters, Account account, String token) {
			this.exchange = exchange;
			this.parameters = parameters;
			this.account = account;
			this.token = token;
		}

		String get(String name) {
			return parameters.getOrDefault(name, "");
		}

		/** The account when signed in, else the device: whose progress this is. */
		Progress learner() {
			return progress.computeIfAbsent(account != null ? "account:" + account.id : "device:" + get("uuid"), k -> new Progress());
		}

		void send(int status, String body) throws IOException {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
			exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		}

		/** A class image: a solid disc in a colour taken from its name. */
		void image(String name) throws IOException {
			// Every path under /img/ gets a freshly drawn disc whatever the name asks for, rather
			// than a stored picture; only the colour changes with the name's hash.
			BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = image.createGraphics();
			g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f)));
			g.fillOval(2, 2, 60, 60);
			g.dispose();
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image, "png", png);
			exchange.getResponseHeaders().set("Content-Type", "image/png");
			exchange.sendResponseHeaders(200, png.size());
			try (OutputStream out = exchange.getResponseBody()) {
				png.writeTo(out);
			}
		}
	}

	// ------------------------------------------------------------------ accounts

	private static String hex(byte[] bytes) {
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes)
			hex.append(String.format("%02x", b));
		return hex.toString();
	}

	private static String md5(String text) {
		try {
			return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private String login(Request r) {
		String id = r.get("personalId"), password = r.get("password"), uuid = r.get("uuid");
		if (id.isEmpty() || password.isEmpty() || uuid.isEmpty())
			return "missing_parameters";
		Account a = accounts.get(id);
		// The regular sign-in sends the MD5 hash of the password, the PADI one the password itself.
		if (a == null || !(password.equals(md5(a.password)) || password.equals(a.password)))
			return "incorrect_login";
		if (a.banned)
			return "banned_user";
		if (!a.uuids.contains(uuid) && a.uuids.size() >= a.devices)
			return "too_many_devices";
		a.uuids.add(uuid);
		byte[] bytes = new byte[20];
		random.nextBytes(bytes);
		String token = hex(bytes);
		sessions.put(token, a);
		r.exchange.getResponseHeaders().add("Set-Cookie", "DCTSESSION=" + token + "; Path=/");
		return token;
	}

	private String logout(Request r) {
		if (r.account == null)
			return "not_logged_in";
		sessions.remove(r.token);
		return "";
	}

	private String register(Request r) {
		String id = r.get("personalId"), email = r.get("email"), password = r.get("password");
		if (id.isEmpty() || email.isEmpty() || password.isEmpty() || r.get("first_name").isEmpty() || r.get("last_name").isEmpty())
			return "all_fields_required";
		if (id.length() < 6 || id.length() > 20)
			return "username_bad_length";
		if (accounts.containsKey(id))
			return "username_taken";
		for (Account other : accounts.values())
			if (other.email.equalsIgnoreCase(email))
				return "email_in_use";
		Account a = new Account();
		a.id = id;
		// The app sends the MD5 hash, which is kept as the password; a sign-in sends it again.
		a.password = password;
		a.email = email;
		a.first = r.get("first_name");
		a.last = r.get("last_name");
		a.devices = 2;
		accounts.put(id, a);
		return "ok. account created: " + id;
	}

	private String passwordReset(Request r) {
		String email = r.get("email");
		if (email.isEmpty())
			return "all_fields_required";
		// Nothing is mailed and no password is changed here: a matching email only yields the
		// success reply naming that account, where a real reset would act on the account.
		for (Account a : accounts.values())
			if (a.email.equalsIgnoreCase(email))
				return "ok. password reset for " + a.id;
		return "email_does_not_exist";
	}

	// ------------------------------------------------------------------ classes

	private static String esc(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private String manufacturerList() {
		StringBuilder xml = new StringBuilder("<manufacturers>");
		for (Map.Entry<String, String> m : manufacturers.entrySet())
			xml.append("<manufacturer><manufacturer_id>").append(m.getKey()).append("</manufacturer_id><manufacturer_name>")
					.append(esc(m.getValue())).append("</manufacturer_name></manufacturer>");
		return xml.append("</manufacturers>").toString();
	}

	private boolean enrolled(Request r, Course c) {
		return c.cost <= 0 || (r.account != null && r.account.enrolled.containsKey(c.id));
	}

	private boolean expired(Request r, Course c) {
		return c.cost > 0 && r.account != null && Boolean.TRUE.equals(r.account.enrolled.get(c.id));
	}

	private int students(Course c) {
		int count = 0;
		for (Account a : accounts.values())
			if (a.enrolled.containsKey(c.id))
				count++;
		return count;
	}

	private int percentViewed(Progress p, Course c) {
		int viewed = 0;
		for (Section s : c.sections)
			if (p.viewed.contains(key(c, s)))
				viewed++;
		return c.sections.isEmpty() ? 0 : viewed * 100 / c.sections.size();
	}

	private static String key(Course c, Section s) {
		return c.id + ":" + s.module + "." + s.id;
	}

	private String classList(Request r, java.util.function.Predicate<Course> filter, Comparator<Course> order) {
		List<Course> list = new ArrayList<>();
		for (Course c : courses.values())
			if (filter.test(c))
				list.add(c);
		if (order != null)
			list.sort(order);
		Progress p = r.learner();
		String host = "http://" + r.exchange.getRequestHeaders().getFirst("Host") + "/img/";
		StringBuilder xml = new StringBuilder("<classes>");
		for (Course c : list) {
			int[] at = p.position.getOrDefault(c.id, new int[] { 1, 1 });
			xml.append("<class><class_id>").append(c.id).append("</class_id><class_title>").append(esc(c.title))
					.append("</class_title><class_manufacturer>").append(esc(c.manufacturer))
					.append("</class_manufacturer><class_image>").append(host).append(c.image)
					.append("</class_image><folder>").append(c.folder).append("</folder><current_module_id>").append(at[0])
					.append("</current_module_id><current_section_id>").append(at[1]).append("</current_section_id><class_progress>")
					.append(percentViewed(p, c)).append("%</class_progress><user_enrolled>").append(enrolled(r, c) ? 1 : 0)
					.append("</user_enrolled><is_tutorial>0</is_tutorial><students_enrolled>").append(students(c))
					.append(" students</students_enrolled><class_cost>").append(c.cost).append("</class_cost></class>");
		}
		return xml.append("</classes>").toString();
	}

	private Section section(Course c, String module, String section) {
		for (Section s : c.sections)
			if (String.valueOf(s.module).equals(module) && String.valueOf(s.id).equals(section))
				return s;
		return null;
	}

	/** The section type the caller is to be shown: the section's own, or why it can't be seen. */
	private String access(Request r, Course c, Section s) {
		if (s.free)
			return s.type;
		if (c.cost > 0 && r.account == null)
			return "LOGIN";
		if (!enrolled(r, c))
			return "ENROLL";
		if (expired(r, c))
			return "RENEW";
		if (c.liability != null && (r.account == null || !r.account.liabilitiesSigned.contains(c.id)))
			return "LIABILITY";
		Progress p = r.learner();
		if (!s.test.isEmpty() && !p.passed.contains(c.id + ":" + s.test))
			return "TEST_NOT_PASSED";
		if (s.all)
			for (Section before : c.sections.subList(0, c.sections.indexOf(s)))
				if (!p.viewed.contains(key(c, before)))
					return "ALL_REQUIRED";
		return s.type;
	}

	private String loadClass(Request r) {
		Course c = courses.get(r.get("class_id"));
		Section s = (c == null) ? null : section(c, r.get("module_id"), r.get("section_id"));
		if (s == null)
			return "unknown_section";
		String type = access(r, c, s);
		String enrollment = r.account == null && c.cost > 0 ? "LOGIN_REQ" : !enrolled(r, c) ? "ENROLL_REQ" : expired(r, c) ? "RENEW_REQ" : "ENROLLED";
		Progress p = r.learner();
		if (type.equals(s.type)) {
			p.viewed.add(key(c, s));
			p.position.put(c.id, new int[] { s.module, s.id });
		}
		c.views++;
		List<String> mine = recent.computeIfAbsent(r.get("uuid"), k -> new ArrayList<>());
		mine.remove(c.id);
		mine.add(0, c.id);
		int i = c.sections.indexOf(s);
		Section next = c.sections.get(Math.min(i + 1, c.sections.size() - 1)), prev = c.sections.get(Math.max(i - 1, 0));
		return "<class><module_title>" + esc(c.modules.get(s.module)) + "</module_title><section_title>" + esc(s.title)
				+ "</section_title><next_module>" + next.module + "</next_module><next_section>" + next.id
				+ "</next_section><prev_module>" + prev.module + "</prev_module><prev_section>" + prev.id
				+ "</prev_section><current_position>" + percentViewed(p, c) / 100f + "</current_position><section_type>" + type
				+ "</section_type><user_enrolled>" + enrollment + "</user_enrolled><banner>" + c.image + "</banner></class>";
	}

	private String listModules(Request r) {
		Course c = courses.get(r.get("class_id"));
		StringBuilder xml = new StringBuilder("<module_list>");
		if (c != null)
			for (Map.Entry<Integer, String> m : c.modules.entrySet())
				xml.append("<module><module_id>").append(m.getKey()).append("</module_id><module_title>").append(esc(m.getValue()))
						.append("</module_title></module>");
		return xml.append("</module_list>").toString();
	}

	private String listSections(Request r) {
		Course c = courses.get(r.get("class_id"));
		StringBuilder xml = new StringBuilder("<section_list>");
		if (c != null)
			for (Section s : c.sections)
				if (String.valueOf(s.module).equals(r.get("module_id")))
					xml.append("<section><section_id>").append(s.id).append("</section_id><section_title>").append(esc(s.title))
							.append("</section_title></section>");
		return xml.append("</section_list>").toString();
	}

	/** The video address, notes, or quiz or test page of a section the caller may see. */
	private String sectionContent(Request r, String what) {
		Course c = courses.get(r.get("class_id"));
		Section s = (c == null) ? null : section(c, r.get("module_id"), r.get("section_id"));
		if (s == null || !access(r, c, s).equals(s.type))
			return "not_allowed";
		switch (what) {
			case "VIDEO":
				return s.video;
			case "NOTES": {
				StringBuilder xml = new StringBuilder("<notes_content>");
				for (String note : s.notes)
					xml.append("<content><content_text>").append(esc(note)).append("</content_text></content>");
				return xml.append("</notes_content>").toString();
			}
			default: {
				StringBuilder html = new StringBuilder("<html><body><h1>").append(esc(s.title))
						.append("</h1><form method=\"post\" action=\"mobile/dct/class/Grade.php\">")
						.append("<input type=\"hidden\" name=\"class_id\" value=\"").append(c.id)
						.append("\"/><input type=\"hidden\" name=\"section\" value=\"").append(s.module).append('.').append(s.id)
						.append("\"/><input type=\"hidden\" name=\"uuid\" value=\"").append(esc(r.get("uuid"))).append("\"/>");
				int q = 0;
				for (Map.Entry<String, List<String>> question : s.questions.entrySet()) {
					html.append("<p>").append(esc(question.getKey())).append("</p>");
					for (String option : question.getValue().subList(1, question.getValue().size()))
						html.append("<label><input type=\"radio\" name=\"q").append(q).append("\" value=\"").append(esc(option))
								.append("\"/>").append(esc(option)).append("</label><br/>");
					q++;
				}
				return html.append("<input type=\"submit\" value=\"Submit\"/></form></body></html>").toString();
			}
		}
	}

	/** Grades the answers posted by a quiz or test page; all right passes the section. */
	private String grade(Request r) {
		Course c = courses.get(r.get("class_id"));
		String[] at = r.get("section").split("\\.");
		Section s = (c == null || at.length != 2) ? null : section(c, at[0], at[1]);
		if (s == null)
			return "not_allowed";
		int q = 0, right = 0;
		for (List<String> answerThenOptions : s.questions.values())
			if (answerThenOptions.get(0).equals(r.get("q" + q++)))
				right++;
		if (right == s.questions.size())
			r.learner().passed.add(c.id + ":" + r.get("section"));
		return "<html><body><p>" + right + " of " + s.questions.size() + " right</p></body></html>";
	}

	private String liabilityRelease(Request r) {
		Course c = courses.get(r.get("class_id"));
		if (c == null || c.liability == null)
			return "no_liability";
		return "<liability><liability_content>" + esc(c.liability) + "</liability_content></liability>";
	}

	private String signLiability(Request r) {
		Course c = courses.get(r.get("class_id"));
		if (r.account == null)
			return null;
		if (c == null)
			return "unknown_class";
		r.account.liabilitiesSigned.add(c.id);
		return "ok";
	}

	// ------------------------------------------------------------------ purchases

	private String appStoreItem(Request r) {
		Course c = courses.get(r.get("class_id"));
		String product = (c == null) ? "" : "4".equals(r.get("service_type")) ? c.renewal : c.product;
		return "<app_store_item><product_identifier>" + product + "</product_identifier></app_store_item>";
	}

	/** Verifies a store purchase and enrols the signed-in account in its class. */
	private String purchase(Request r) {
		String data = r.get("signedData"), signature = r.get("signature"), product = r.get("productIdentifier");
		if (data.isEmpty() || signature.isEmpty() || product.isEmpty() || r.get("udid").isEmpty() || r.account == null)
			return "400";
		try {
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(storeKey))));
			verifier.update(data.getBytes(StandardCharsets.UTF_8));
			if (!verifier.verify(Base64.getDecoder().decode(signature)))
				return "2";
		} catch (Exception e) {
			return "2";
		}
		Matcher signedProduct = Pattern.compile("\"productId\":\"([^\"]*)\"").matcher(data);
		Matcher order = Pattern.compile("\"orderId\":\"([^\"]*)\"").matcher(data);
		if (!signedProduct.find() || !order.find())
			return "400";
		if (!signedProduct.group(1).equals(product))
			return "4";
		for (Course c : courses.values())
			if (product.equals(c.product) || product.equals(c.renewal)) {
				if (!orders.add(order.group(1)))
					return "1";
				r.account.enrolled.put(c.id, false);
				return "200";
			}
		return "404";
	}
}
