/*
 * Integration tests for saving, querying, deleting, sorting, moving, XML export and import, and
 * role trees against the database behind the Spring context. Each test runs in a transaction
 * Spring rolls back, so the four-node tree built before each test starts fresh.
 */
package com.lc.ibps.org.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lc.ibps.org.app.persistence.dao.AppresQueryDao;
import com.lc.ibps.org.app.persistence.entity.AppresPo;
import com.lc.ibps.org.app.repository.AppresRepository;
import com.lc.ibps.org.app.service.AppresService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * <pre> 
 * 描述：AppresService与AppresRepository的测试，树为 a > b > c 与 d
 * </pre>
 */
@SpringBootTest
@Transactional
class AppresServiceTest {

	@Resource
	private AppresService service;
	@Resource
	private AppresRepository repository;
	@Resource
	private AppresQueryDao queryDao;
	@Resource
	private JdbcTemplate jdbc;

	@BeforeEach
	void tree() {
		// a has an empty parentId and d an unknown parent "x"; both end up under root "0".
		save("a", "", 1);
		save("b", "a", 2);
		save("c", "b", 3);
		save("d", "x", 4);
	}

	private void save(String id, String parentId, int sn) {
		// Single quotes are swapped for double quotes after formatting, e.g. save("b","a",2) sends
		// {"id":"b","parentId":"a","systemId":"s1","name":"B","alias":"b","sn":2}.
		service.save(String.format("{'id':'%s','parentId':'%s','systemId':'s1','name':'%s','alias':'%s','sn':%d}", id, parentId, id.toUpperCase(), id, sn).replace('\'', '"'));
	}

	private static String ids(List<AppresPo> list) {
		return list.stream().map(AppresPo::getId).collect(Collectors.joining(","));
	}

	@Test
	void saveSetsParentAndPathAndUpdatesStoredRow() {
		assertEquals("a.b.c.", queryDao.get("c").getPath());
		assertEquals("0", queryDao.get("d").getParentId());
		assertEquals("d.", queryDao.get("d").getPath());
		// Saving an existing id updates its row: c moves under d with path "d.c.".
		save("c", "d", 5);
		assertEquals("d.c.", queryDao.get("c").getPath());
		assertEquals(5, queryDao.get("c").getSn());
		// Without an id a new one is generated, giving a fifth row.
		service.save("{\"name\":\"new\",\"systemId\":\"s1\"}");
		assertEquals(5, queryDao.findBySystemId("s1").size());
	}

	@Test
	void queriesAnswerFromTable() {
		assertEquals("a,d", ids(repository.findBySystemIdAndParentId("s1", "0")));
		assertEquals("a", repository.getParentResourcesByParentId("s1", "a").getId());
		assertEquals("0", repository.getParentResourcesByParentId("s1", "zz").getId());
		assertEquals("b", queryDao.findBySystemIdAlias("s1", "b").getId());
		assertEquals("b", ids(queryDao.findByParentId("a")));
		// findByPath("b") returns b and its descendant c.
		assertEquals("b,c", ids(queryDao.findByPath("b")));
	}

	@Test
	void deleteByIdsAndDeleteById() {
		service.deleteByIds(new String[] { "d" });
		// Non-cascading delete of b leaves its child c in place; the cascading delete from a then
		// removes c as well.
		service.deleteById("b", false);
		assertEquals("a,c", ids(queryDao.findBySystemId("s1")));
		service.deleteById("a", true);
		assertEquals("", ids(queryDao.findBySystemId("s1")));
	}

	@Test
	void saveSortOrdersChildren() {
		// Array order sets sn 1 and 2, which the root listing follows.
		service.saveSort(new String[] { "d", "a" });
		assertEquals("d,a", ids(repository.findBySystemIdAndParentId("s1", "0")));
	}

	@Test
	void moveRewritesPathsAndSystem() {
		// Moving b under d in s2 carries c along, rewriting its path and system; moving back to
		// root "0" drops the d prefix.
		service.move("b", "s2", "d");
		assertEquals("d", queryDao.get("b").getParentId());
		assertEquals("d.b.c.", queryDao.get("c").getPath());
		assertEquals("b,c", ids(queryDao.findBySystemId("s2")));
		service.move("b", "s2", "0");
		assertEquals("b.c.", queryDao.get("c").getPath());
	}

	@Test
	void loadXmlNestsSubtreeAndRoot() throws Exception {
		String xml = repository.loadXml("s1", "a");
		assertTrue(xml.matches("(?s).*<appres name=\"A\" alias=\"a\" sn=\"1\">\\s*<appres name=\"B\".*<appres name=\"C\".*"));
		assertTrue(repository.loadXml("s1", "0").contains("alias=\"d\""));
		// An empty or unknown root id exports an empty string.
		assertEquals("", repository.loadXml("s1", ""));
		assertEquals("", repository.loadXml("s1", "zz"));
	}

	@Test
	void importRoundTripsAndCovers() throws Exception {
		String xml = repository.loadXml("s1", "0");
		service.importRes(xml, "s2", "0", false);
		// The export holds no ids, so the copy in s2 exports identically.
		assertEquals(xml, repository.loadXml("s2", "0"));
		String renamed = repository.loadXml("s1", "b").replace("\"C\"", "\"Z\"");
		// b and c already exist in s1 by alias, so without cover the renamed C stays; with cover
		// it becomes Z and no rows are added.
		service.importRes(renamed, "s1", "a", false);
		assertEquals("C", queryDao.get("c").getName());
		service.importRes(renamed, "s1", "a", true);
		assertEquals("Z", queryDao.get("c").getName());
		assertEquals(4, queryDao.findBySystemId("s1").size());
	}

	@Test
	void roleResourceTrees() {
		// Role r links a and c in s1 and b in s2, so only a and c count for s1, and the checked
		// listing marks two of the four s1 rows true.
		jdbc.update("INSERT INTO role_res VALUES ('1', 'r', 's1', 'a'), ('2', 'r', 's1', 'c'), ('3', 'r', 's2', 'b')");
		assertEquals("a,c", ids(repository.findRoleResTreeList("r", "s1")));
		List<AppresPo> checked = repository.findRoleResTreeChecked("r", "s1");
		assertEquals("true,false,true,false", checked.stream().map(AppresPo::getChecked).collect(Collectors.joining(",")));
	}
}
