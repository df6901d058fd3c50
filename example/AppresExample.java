/*
 * Boots the Spring application, saves a folder resource "org" and its child "user" in system sys1
 * from JSON, exports sys1's tree from root "0" as XML, imports that XML under the root of sys2 and
 * prints both exports.
 */
import com.lc.ibps.Application;
import com.lc.ibps.org.app.repository.AppresRepository;
import com.lc.ibps.org.app.service.AppresService;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 
 * <pre> 
 * 描述：保存两级资源，导出XML，再导入另一子系统
 * </pre>
 */
public class AppresExample {

	public static void main(String[] args) throws Exception {
		ConfigurableApplicationContext context = SpringApplication.run(Application.class, args);
		AppresService service = context.getBean(AppresService.class);
		AppresRepository repository = context.getBean(AppresRepository.class);
		service.save("{\"id\":\"org\",\"systemId\":\"sys1\",\"name\":\"组织管理\",\"alias\":\"org\",\"isFolder\":true,\"sn\":1}");
		service.save("{\"id\":\"user\",\"parentId\":\"org\",\"systemId\":\"sys1\",\"name\":\"用户管理\",\"alias\":\"user\",\"defaultUrl\":\"/org/user\",\"sn\":1}");
		String xml = repository.loadXml("sys1", "0");
		System.out.println(xml);
		// false is the cover flag, so resources already in sys2 under the same alias are left as
		// they are.
		service.importRes(xml, "sys2", "0", false);
		System.out.println(repository.loadXml("sys2", "0"));
		context.close();
	}
}
