package com.lc.ibps;

import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 
 * <pre> 
 * 描述：应用资源服务层的Spring Boot配置，扫描com.lc.ibps下的组件
 * </pre>
 */
@SpringBootApplication
public class Application {
}
