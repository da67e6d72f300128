/*
 * Gives lazy singleton access to one static tool list. The list is built once, when the class
 * initialises, and is shared by every caller. Callers can look up a tool by exact name or filter
 * tools by type.
 */
package com.elvavex.guilds.AppTools;

import java.util.ArrayList;
import java.util.List;

public class ToolRegistry {
    private static ToolRegistry instance = null;
    private static ArrayList<Tool> tools = new ToolList();

    private ToolRegistry() {
    }

    public static ToolRegistry getInstance() {
        if (instance == null) {
            instance = new ToolRegistry();
        }

        return instance;
    }

    public Tool findTool(String tagName) {
        for (Tool tool : tools) {
            // contentEquals is an exact, case-sensitive match. getName keeps tools with null names
            // from throwing here.
            if (tool.getName().contentEquals(tagName))
                return tool;
        }
        return null;
    }

    public List<Tool> getToolsByType(int[] types) {
        List<Tool> toolsByType = null;
        if (types == null || types.length == 0) {
            // With no types, this returns the shared list itself rather than a copy, so a caller
            // that changes it also changes the registry.
            toolsByType = tools;
        } else {
            toolsByType = new ArrayList<>();
            for (Tool tool : tools) {
                // A tool is added once for each matching entry in types, so types {1, 1} list each
                // type-1 tool twice. The result follows list order, not the order of types.
                for (int type : types) {
                    if (tool.getType() == type) {
                        toolsByType.add(tool);
                    }
                }
            }
        }
        return toolsByType;
    }
}
