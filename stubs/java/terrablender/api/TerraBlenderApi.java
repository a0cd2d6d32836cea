// Stand-in for TerraBlender's TerraBlenderApi: the Fabric "terrablender" entrypoint a mod implements.
package terrablender.api;

public interface TerraBlenderApi {
    /** Called once TerraBlender is ready for regions and surface rules. */
    void onTerraBlenderInitialized();
}
