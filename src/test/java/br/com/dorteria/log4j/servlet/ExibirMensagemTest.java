package br.com.dorteria.log4j.servlet;

import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;

/**
 * Testes do servlet ExibirMensagem
 */
public class ExibirMensagemTest {

	/**
	 * GET e POST mostram o nível de log em vigor, pela aplicação iniciada pelo Jetty
	 */
	@Test
	public void exibeNivelDeLog() throws Exception {
		for (String metodo : new String[] { "GET", "POST" }) {
			HttpURLConnection conexao = (HttpURLConnection) new URL("http://localhost:8080/ExibirMensagem").openConnection();
			conexao.setRequestMethod(metodo);
			String pagina = new Scanner(conexao.getInputStream(), "UTF-8").useDelimiter("\\A").next();
			assertTrue(pagina, pagina.contains("<H3>Nível de log atual: INFO</H3>"));
		}
	}
}
