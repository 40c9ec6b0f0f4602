package vch.qqf.common.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class QfqModuleConfigTest {

    /** A navigation list entry is parsed the way ConfigService.initModules does it. */
    private static QfqModuleConfig parse(Map<String, Object> item) {
        return QfqStringUtil.fromJson(QfqStringUtil.toJson(item), QfqModuleConfig.class);
    }

    @Test
    public void navigationEntryParsesIntoModuleConfig() {
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("clipChildren", false);
        ext.put("backgroundColor", "#ffffff");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("name", "native_egret");
        item.put("title", "游戏");
        item.put("url", "https://h5.example/game/index");
        item.put("action", 0);
        item.put("protruding", true);
        item.put("normalColor", "#999999");
        item.put("ext", ext);

        QfqModuleConfig config = parse(item);

        assertEquals("native_egret", config.getName());
        assertEquals("游戏", config.getTitle());
        assertEquals("https://h5.example/game/index", config.getUrl());
        assertTrue(config.isProtruding());
        assertFalse(config.isShowTabDot());
        assertEquals("#999999", config.getNormalColor());
        assertEquals(Boolean.FALSE, config.getExt().get("clipChildren"));
        assertEquals("#ffffff", config.getExt().get("backgroundColor"));
        // Unset preloading stays -1, so a module can pick its own default.
        assertEquals(-1, config.getSupportPreloading());
        assertFalse(config.isSupportPreloading());
    }

    @Test
    public void malformedEntryGivesNull() {
        assertNull(QfqStringUtil.fromJson("{\"name\":", QfqModuleConfig.class));
        assertNull(QfqStringUtil.fromJson("", QfqModuleConfig.class));
    }
}
